/*
 * Converts strings to and from GZIP data carried inside a String. Text is encoded as UTF-8 before
 * compressing and decoded as UTF-8 after uncompressing, while the compressed bytes travel as
 * ISO-8859-1 characters. A main method times a round trip and several AESCryptor calls.
 */
package com.renbeto.framework.netty.util;

import com.renbeto.framework.netty.security.AESCryptor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class ZipUtil {

    /**
     * 压缩
     */
    public static String compress(String str) throws IOException {
        // Null and empty input come back unchanged, and uncompress does the same, so an empty
        // string never becomes a bare GZIP header.
        if (str == null || str.length() == 0) {
            return str;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        gzip.write(str.getBytes("utf-8"));
        // Closing finishes the deflater and writes the GZIP trailer; reading out before this would
        // give truncated data.
        gzip.close();
        // ISO-8859-1 maps each byte 0–255 to one char, so uncompress recovers the exact bytes; a
        // multi-byte charset here would alter bytes above 127.
        return out.toString("ISO-8859-1");
    }

    /**
     * Prints the elapsed milliseconds and then the result of each step; every AES call goes
     * through the AESCryptor singleton.
     */
    public static void main(String[] args) throws IOException {
        long s1 = System.currentTimeMillis();
        String s = ZipUtil.compress("2\tcar642c57e13883a512ab6330fdfbef1232\t{\"driverMessage\":\"\",\"entPoint\":\"\",\"flightNum\":\"\",\"orderId\":56,\"orderno\":\"DJ2033360756636\",\"sendtime\":\"2014-11-26 09:56:54\",\"serviceType\":14,\"serviceTypeDesc\":\"随叫随到\",\"startPoint\":\"天津滨海圣光皇冠假日酒店-大堂酒吧\",\"startTime\":\"2014-11-26 10:09:00\",\"totaldistance\":\"0.00公里\",\"totalfee\":\"1140.00元\",\"totaltime\":\"1.0小时\"}\t10.3.4.129\t1\t81bab84ee2cf445abfc6c1bd8090af98\t0\t0\t2014-11-26 09:53:09\tNULL");
        System.out.println(System.currentTimeMillis() - s1);
        System.out.println("a:" + s);
        long s2 = System.currentTimeMillis();
        String ss = ZipUtil.uncompress(s);
        System.out.println(System.currentTimeMillis() - s2);
        System.out.println("b:" + ss);
        long s3 = System.currentTimeMillis();
        System.out.println(AESCryptor.getInstance().encrypt(ss));
        System.out.println(System.currentTimeMillis() - s3);
        long s4 = System.currentTimeMillis();
        System.out.println(AESCryptor.getInstance().encrypt("tcar642c57e13883a512ab6330fdfbef1232\t{\"driverMessage\":\"\",\"entPoint\":\"\",\"flightNum\":\"\",\"orderId\":56,\"orderno\":\"DJ2033360756636\\"));
        System.out.println(System.currentTimeMillis() - s4);
        long s5 = System.currentTimeMillis();
        System.out.println(AESCryptor.getInstance().decrypt("hhqrb4ZhmvBRT7EQGaQNYAxFEglLuku6rpd-OO1zUkM0byDtZ3kAautsaunp8mg95qU6xX9oWxo8a1CNRJDKgVxfd3Y5os0IAoz7QThsUCtMTXjopRgWAHTfIVK6qQXg3YEZC1u8Ogzjg-vqNtRyPFzadOGQJh5Ge_ZUETDALVg=\n"));
        System.out.println(System.currentTimeMillis() - s5);

        long s6 = System.currentTimeMillis();
        System.out.println(AESCryptor.getInstance().encrypt("tcar642c57e13883a512ab6330fdfbef1232\t{\"driverMessage\":\"\",\"entPoint\":\"\",\"flightNum\":\"\",\"orderId\":56,\"orderno\":\"DJ2033360756636\\"));
        System.out.println(System.currentTimeMillis() - s6);
        long s7 = System.currentTimeMillis();
        System.out.println(AESCryptor.getInstance().decrypt("hhqrb4ZhmvBRT7EQGaQNYAxFEglLuku6rpd-OO1zUkM0byDtZ3kAautsaunp8mg95qU6xX9oWxo8a1CNRJDKgVxfd3Y5os0IAoz7QThsUCtMTXjopRgWAHTfIVK6qQXg3YEZC1u8Ogzjg-vqNtRyPFzadOGQJh5Ge_ZUETDALVg=\n"));
        System.out.println(System.currentTimeMillis() - s7);
    }

    /**
     * 解压缩
     */
    public static String uncompress(String str) throws IOException {
        if (str == null || str.length() == 0) {
            return str;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Input must be text produced by compress; other strings fail with a ZipException, an
        // IOException, when the header is read.
        ByteArrayInputStream in = new ByteArrayInputStream(str.getBytes("ISO-8859-1"));
        GZIPInputStream gunzip = new GZIPInputStream(in);
        byte[] buffer = new byte[256];
        int n;
        // read returns -1 at end of stream, and n may be below 256, so only the first n bytes are
        // copied.
        while ((n = gunzip.read(buffer)) >= 0) {
            out.write(buffer, 0, n);
        }
        // Decoding once after all chunks arrive keeps multi-byte characters split across reads
        // intact.
        return out.toString("utf-8");
    }
}
