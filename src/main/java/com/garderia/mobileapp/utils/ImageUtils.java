/*
 * Reads the OpenGL maximum texture size once, when the class loads. It then exposes the larger of
 * that value and 2048 as a height limit.
 */
package com.garderia.mobileapp.utils;

import android.opengl.GLES10;

import javax.microedition.khronos.opengles.GL10;

public class ImageUtils
{
    private static int maxHeight = 0;
    private static final int DEFAULT_MAX_BITMAP_DIMENSION = 2048;
    static {
        int[] maxTextureSize = new int[1];
        GLES10.glGetIntegerv(GL10.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0);
        int maxTextureDimension = maxTextureSize[0];
        // The floor of 2048 holds whatever the query returns. For example, a reading of 0 gives
        // 2048, and a reading of 4096 gives 4096.
        maxHeight = Math.max(maxTextureDimension,DEFAULT_MAX_BITMAP_DIMENSION);
    }

    public static int getMaxHeight()
    {
        return maxHeight;
    }
}
