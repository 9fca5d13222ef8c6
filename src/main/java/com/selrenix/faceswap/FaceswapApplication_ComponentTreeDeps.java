/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.selrenix.faceswap;

public final class FaceswapApplication_ComponentTreeDeps {}
