package com.selrenix.faceswap.ui.widget

/**
 * The spacing of the face template grid: 16 dp along the edges, 10 dp between tiles, which leaves
 * each tile the half screen less 21 dp that PageFaceListFragment sizes its images to.
 */
class FaceItemDecoration : MarginItemDecoration(16)
