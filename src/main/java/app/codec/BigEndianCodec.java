/*
 * Reads and writes int and long values as big-endian bytes at an array offset; the long forms
 * split the value into two four-byte int halves, high half first.
 */
package app.codec;

public abstract class BigEndianCodec
{
    public static int readInt(byte[] data, int offset)
    {
        // Only the first byte is left unmasked, so it sets the sign; bytes 01 02 03 04 give
        // 0x01020304.
        int result = data[offset++] << 24;
        result |= (data[offset++] & 0xFF) << 16;
        result |= (data[offset++] & 0xFF) << 8;
        result |= (data[offset] & 0xFF);
        return result;
    }

    public static long readLong(byte[] data, int offset)
    {
        return ((long)readInt(data, offset)) << 32 | (readInt(data, offset + 4) & 0xFFFFFFFFL);
    }

    public static void writeInt(int v, byte[] data, int offset)
    {
        data[offset++] = (byte)(v >>> 24);
        data[offset++] = (byte)(v >>> 16);
        data[offset++] = (byte)(v >>> 8);
        data[offset] = (byte)v;
    }

    public static void writeLong(long v, byte[] data, int offset)
    {
        writeInt((int)(v >>> 32), data, offset);
        writeInt((int)(v & 0xFFFFFFFFL), data, offset + 4);
    }
}
