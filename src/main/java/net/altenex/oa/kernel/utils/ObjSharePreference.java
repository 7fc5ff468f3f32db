/*
 * Stores any Serializable object in the private SharedPreferences file "user". saveObject
 * serializes the object with ObjectOutputStream, turns the bytes into an uppercase hex string and
 * commits it under the key. readObject reads that string, decodes the hex back into bytes and
 * deserializes them. Both sides rely on the same format: two characters per byte, high nibble
 * first.
 */
package net.altenex.oa.kernel.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

import net.altenex.lib.core.android.Logger;

public class ObjSharePreference {

    /**
     * Bytes转换为字符串
     */
    private static String bytesToHexString(byte[] bArray) {
        if (bArray == null) {
            return null;
        }
        if (bArray.length == 0) {
            return "";
        }
        StringBuffer sb = new StringBuffer(bArray.length);
        String sTemp;
        for (int i = 0; i < bArray.length; i++) {
            // Masking with 0xFF stops sign extension, so byte -1 becomes "ff" rather than
            // "ffffffff"; values under 16 get a leading 0, so 10 is written "0A".
            sTemp = Integer.toHexString(0xFF & bArray[i]);
            if (sTemp.length() < 2) {
                sb.append(0);
            }
            sb.append(sTemp.toUpperCase());
        }
        return sb.toString();
    }

    /**
     * 保存对对象的功能
     */
    public static void saveObject(Context ctx, String key, Object object) {
        try {
            // 保存对象
            SharedPreferences.Editor sharedata = ctx.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
            // 先将序列化结果写到byte缓存中，其实就分配一个内存空间
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream os = new ObjectOutputStream(bos);
            // 将对象序列化写入byte缓存
            os.writeObject(object);
            // 将序列化的数据转为16进制保存
            String objectByteToString = bytesToHexString(bos.toByteArray());
            //保存该16进制数组
            sharedata.putString(key, objectByteToString);
            // commit writes synchronously on the calling thread before returning.
            sharedata.commit();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("", "保存obj失败");
        }
    }

    public static Object readObject(Context ctx, String key) {
        try {
            SharedPreferences sharedata = ctx.getSharedPreferences("user", Context.MODE_PRIVATE);
            // Returns null when the key is absent, its value is empty, or deserializing fails with
            // an IO or class-not-found error, for example when the stored class can no longer be
            // loaded.
            if (sharedata.contains(key)) {
                String string = sharedata.getString(key, "");
                //将16进制的数据转为数组，准备反序列化
                Logger.i("本地对象字符长度>>" + string.length());
                if (TextUtils.isEmpty(string)) {
                    return null;
                } else {
                    byte[] stringToBytes = StringToBytes(string);
                    ByteArrayInputStream bis = new ByteArrayInputStream(stringToBytes);
                    ObjectInputStream is = new ObjectInputStream(bis);
                    //返回反序列化得到的对象
                    Object readObject = is.readObject();
                    return readObject;
                }
            }
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e1) {
            e1.printStackTrace();
        }
        return null;
    }

    /**
     * 字符串转换为Byte
     */
    private static byte[] StringToBytes(String str) {
        String string = str.toUpperCase().trim();
        // Odd length yields null, as does any character outside 0-9 and A-F; lower-case input is
        // accepted because of toUpperCase.
        if (string.length() % 2 != 0) {
            return null;
        }
        byte[] byteArray = new byte[string.length() / 2];
        for (int x = 0; x < string.length(); x++) {
            int charCode = string.charAt(x);
            byte b0 = 0;
            // The first character of each pair gives the high nibble; e.g. "7F" is 7*16 + 15 =
            // 127, and "FF" wraps through byte arithmetic to -1, which has the same bits as 0xFF.
            if (48 <= charCode && charCode <= 57)// '0' '9'
            {
                b0 = (byte) ((charCode - 48) * 16);
            } else if (65 <= charCode && charCode <= 70)// 'A' 'F'
            {
                b0 = (byte) ((charCode - 65 + 10) * 16);
            } else {
                return null;
            }

            // Moves x to the second character of the pair; together with the loop increment, x
            // advances two per byte, and x/2 after this step (1, 3, 5, ...) gives indices 0, 1, 2.
            charCode = string.charAt(++x);
            if (48 <= charCode && charCode <= 57)// '0' '9'
            {
                b0 += (byte) (charCode - 48);
            } else if (65 <= charCode && charCode <= 70)// 'A' 'F'
            {
                b0 += (byte) (charCode - 65 + 10);
            } else {
                return null;
            }
            int index = x / 2;// 当前index
            byteArray[index] = b0; // 赋值赋值
        }
        return byteArray;
    }
}
