/*
 * Extends ListRepo over Work items and adds a suspend call that creates a work.
 */
package com.selrenix.faceswap.repo

import com.selrenix.faceswap.data.remote.resp.Work

interface WorkRepo : ListRepo<Work> {
    suspend fun create(work: Work)
}
