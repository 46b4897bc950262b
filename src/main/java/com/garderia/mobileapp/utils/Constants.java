/*
 * Shared integer constants for the crop request code and compression size limits.
 */
package com.garderia.mobileapp.utils;

public interface Constants {
    int REQUESTCODE_CUTTING = 2002; // 裁剪图片
    int COMPRESS_PIC_WIDTH = 720; // 压缩至多宽
    int COMPRESS_PIC_HEIGHT = 1280; // 压缩至多高

}
