/*
 * An activity that only calls super.onCreate and never sets a content view.
 */
package com.selrenix.faceswap.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class FacePagerActivity : AppCompatActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }
}
