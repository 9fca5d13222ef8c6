package com.selrenix.faceswap.ext

import android.opengl.GLES20
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

/**
 * GPUImage beauty filter. It smooths skin with an edge-keeping blur: each pixel is averaged with
 * the 24 around it (two pixels apart), every neighbour weighted by how close its colour is to the
 * pixel's own, so even skin evens out while outlines (eyes, hair, the face's edge) stay sharp. It
 * then whitens by lifting the tones along a log curve, which brightens dark and middle tones more
 * than light ones.
 */
class GPUImageBeautyFilter : GPUImageFilter(NO_FILTER_VERTEX_SHADER, BEAUTY_FRAGMENT_SHADER) {
    private var stepOffsetLocation = 0

    override fun onInit() {
        super.onInit()
        stepOffsetLocation = GLES20.glGetUniformLocation(program, "singleStepOffset")
    }

    override fun onOutputSizeChanged(width: Int, height: Int) {
        super.onOutputSizeChanged(width, height)
        // One texel in texture coordinates, so the samples land on neighbouring pixels.
        setFloatVec2(stepOffsetLocation, floatArrayOf(1f / width, 1f / height))
    }

    private companion object {
        const val BEAUTY_FRAGMENT_SHADER = """
            precision mediump float;
            varying highp vec2 textureCoordinate;
            uniform sampler2D inputImageTexture;
            uniform highp vec2 singleStepOffset;

            const float smoothing = 0.7;
            const float whitening = 0.3;

            void main() {
                vec3 centre = texture2D(inputImageTexture, textureCoordinate).rgb;
                vec3 sum = vec3(0.0);
                float weights = 0.0;
                for (int x = -2; x <= 2; x++) {
                    for (int y = -2; y <= 2; y++) {
                        vec2 offset = vec2(float(x), float(y)) * singleStepOffset * 2.0;
                        vec3 near = texture2D(inputImageTexture, textureCoordinate + offset).rgb;
                        // 1 for the same colour, 0 from a distance of 0.25 on: edges take no part.
                        float weight = 1.0 - min(distance(near, centre) * 4.0, 1.0);
                        sum += near * weight;
                        weights += weight;
                    }
                }
                vec3 smoothed = mix(centre, sum / weights, smoothing);
                float curve = 1.0 + whitening * 9.0;
                vec3 whitened = log(smoothed * (curve - 1.0) + 1.0) / log(curve);
                gl_FragColor = vec4(whitened, texture2D(inputImageTexture, textureCoordinate).a);
            }
        """
    }
}
