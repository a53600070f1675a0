/*
 * A stateless static helper: the same inputs always give the same 32-character lowercase hex
 * string, so a verifier must rebuild the fields in exactly this order.
 */
package com.norneren.sdk.channel;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 努比亚订单签名: 订单字段按顺序拼成 name=value&..., 末尾接上密钥, 取MD5小写十六进制
 */
public class MD5Signature {

    public static String doSign(int appId, String orderId, String productName, String productDes,
            String number, String amount, String uid, String timestamp, String key) {
        // The key follows the timestamp with no '&' or other separator, so any delimiter has to be
        // part of key; null arguments become the text "null".
        String content = "app_id=" + appId + "&cp_order_id=" + orderId + "&product_name=" + productName
                + "&product_des=" + productDes + "&number=" + number + "&amount=" + amount + "&uid=" + uid
                + "&data_timestamp=" + timestamp + key;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(content.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking makes the byte unsigned so %02x always gives two digits: byte -1 becomes
                // "ff", byte 5 becomes "05".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
