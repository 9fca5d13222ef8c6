/*
 * List view model for PhotoFace items: it passes the injected ListRepo to ListViewModel, and
 * getResType always returns 1.
 */
package com.selrenix.faceswap.viewmodel

import com.selrenix.faceswap.data.remote.resp.PhotoFace
import com.selrenix.faceswap.repo.ListRepo

import javax.inject.Inject

class PhotoListViewModel @Inject constructor(
    repo: ListRepo<PhotoFace>
) : ListViewModel<PhotoFace>(repo) {
    override fun getResType(): Int {
        return 1
    }

}
