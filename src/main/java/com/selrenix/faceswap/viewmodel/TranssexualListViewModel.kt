/*
 * Specializes ListViewModel for Transsexual items over the injected repository, and getResType
 * returns 0.
 */
package com.selrenix.faceswap.viewmodel

import com.selrenix.faceswap.data.remote.resp.Transsexual
import com.selrenix.faceswap.repo.ListRepo

import javax.inject.Inject

class TranssexualListViewModel @Inject constructor(
    repo: ListRepo<Transsexual>,
) : ListViewModel<Transsexual>(repo) {
    override fun getResType(): Int = 0
}
