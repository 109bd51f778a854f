/*
 * Rotates camera frames in a semi-planar YUV 4:2:0 layout, a width*height luma plane followed by
 * interleaved two-byte chroma pairs at half resolution, clockwise by 90, 180 or 270 degrees into a
 * new array. Any other angle returns the input array itself, not a copy. For 90 and 270 the output
 * image is height wide and width tall.
 */
package app.camera;

public class YuvRotation {
    public static byte[] rotateYuv(byte[] input, int width, int height, int rotation) {
        switch (rotation) {
            case 90:
                return rotateYuv90(input, width, height);
            case 180:
                return rotateYuv180(input, width, height);
            case 270:
                return rotateYuv270(input, width, height);
            default:
                return input;
        }
    }


    /**
     * The luma plane is reversed byte by byte, while the chroma plane is reversed by pairs,
     * keeping each pair's bytes in order; e.g. chroma AB CD becomes CD AB.
     */
    public static byte[] rotateYuv180(byte[] input, int width, int height) {
        int offset = width * height;
        int length = offset * 3 / 2;
        byte[] output = new byte[length];

        int ptr = 0;
        for (int x = offset - 1; x >= 0; x--) {  //y
            output[ptr++] = input[x];
        }

        for (int i = length - 1; i >= offset; i -= 2) { // uv
            output[ptr++] = input[i - 1];
            output[ptr++] = input[i];
        }

        return output;
    }

    /**
     * Output row k is input column width-1-k read top to bottom. For chroma, each pair column is
     * taken from the right, and its height/2 pairs are copied down the rows, keeping byte order
     * within each pair.
     */
    public static byte[] rotateYuv270(byte[] input, int width, int height) {
        int offset = width * height;
        int length = offset * 3 / 2;
        byte[] output = new byte[length];

        int ptr = 0;
        for (int x = width - 1; x >= 0; x--) {
            int index = 0;
            for (int y = 0; y < height; y++) {
                output[ptr++] = input[index + x];
                index += width;
            }
        }

        int index = offset;
        for (int i = width - 1; i > 0; i -= 2) {
            int src = offset;
            for (int j = 0; j < height / 2; j++) {
                output[index++] = input[src + i - 1];
                output[index++] = input[src + i];
                src += width;
            }

        }

        return output;
    }

    /**
     * Output row x is input column x read bottom to top; with width 2 and height 2, luma a b / c d
     * becomes c a / d b. Chroma is filled backwards from the array's end, second byte first, so
     * each pair keeps its order.
     */
    public static byte[] rotateYuv90(byte[] input, int width, int height) {
        int offset = width * height;
        int length = offset * 3 / 2;
        byte[] output = new byte[length];

        int ptrYuv = 0;
        for (int x = 0; x < width; x++) {
            for (int y = height - 1; y >= 0; y--) {
                output[ptrYuv++] = input[y * width + x];
            }
        }

        int index = length - 1;
        for (int i = width - 1; i > 0; i -= 2) {
            int src = offset;
            for (int j = 0; j < height / 2; j++) {
                output[index--] = input[src + i];
                output[index--] = input[src + i - 1];
                src += width;
            }
        }

        return output;
    }

}
