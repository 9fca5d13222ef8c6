/*
 * Holds one tool card's image resource, title colour, button gradient endpoints and texts.
 */
package com.selrenix.faceswap.ui.fragment

data class Tool (val resBg :Int, val titleColor :Int, val btStartColor :Int, val btEndColor :Int
, val titleText :String , val descText :String)
