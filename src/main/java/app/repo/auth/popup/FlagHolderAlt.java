package app.repo.auth.popup;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.json.JSONObject;

public class FlagHolderAlt {

    public static JSONObject config;
    public static boolean debugEnabled;

    public static JSONObject getJsonResult() {
        String s1 = "\u06e1\u06eb\u06dc\u06e5\u06e4\u06dc\u06df\u06db\u06e7\u06e1\u06d7\u06e7\u06eb\u06e0\u06da\u06eb\u06da\u06e4\u06d6\u06e5\u06eb\u06eb\u06e6\u06d8\u06e0\u06e4\u06d9\u06d7\u06db\u06e1\u06db\u06e7\u06e4\u06dc\u06da\u06db\u06d6\u06e5\u06e0\u06e6\u06dc\u06da";
        while (true) {
            switch (s1.hashCode() ^ 0x1b3 ^ 0x1a4 ^ 0x325 ^ 0x8b72893b) {
                default:
                    continue;
                case 653693995:
                    return config;
            }
        }
    }

    public static boolean isDebug() {
        String s2 = "\u06e4\u06da\u06e1\u06e2\u06d6\u06d7\u06d6\u06d9\u06d9\u06e6\u06e6\u06e7\u06e4\u06dc\u06e4\u06e8\u06df\u06e6\u06d7\u06d9\u06d6\u06d8\u06e0\u06e0\u06e1\u06e7\u06df\u06e0\u06df\u06d8\u06e1\u06e4\u06ec\u06df\u06d7\u06da\u06eb";
        while (true) {
            switch (s2.hashCode() ^ 0x128 ^ 0x168 ^ 0x12b ^ 0x4fad62cb) {
                default:
                    continue;
                case -828301502:
                    return debugEnabled;
            }
        }
    }

    // Input is Base64 of a 16-byte IV followed by the AES ciphertext; mValue is the key.
    public static String decrypt(String encrypted, String mValue) throws Exception {
        String s3 = "\u06e5\u06e2\u06da\u06db\u06da\u06d7\u06e6\u06e6\u06dc\u06d7\u06ec\u06d6\u06d8\u06d7\u06e7\u06e7\u06e1\u06eb\u06eb\u06ec\u06d8\u06d8\u06e7\u06db\u06e1\u06d8\u06d7\u06d9\u06e5\u06ec\u06d6\u06e5\u06d6\u06df\u06d9\u06e1\u06d6\u06d8";
        Cipher cipher = null;
        SecretKeySpec keySpec = null;
        IvParameterSpec ivSpec = null;
        byte[] encRawData = null;
        int enc_length_raw = 0;
        byte[] iv = null;
        byte[] enc_raw_data = null;
        while (true) {
            switch (s3.hashCode() ^ 7 ^ 0x6a ^ 0x275 ^ 0xa17418f0) {
                case -556130432:
                    ivSpec = new IvParameterSpec(iv);
                    s3 = "\u06da\u06d8\u06e4\u06d7\u06d6\u06d9\u06e7\u06e5\u06d8\u06eb\u06da\u06ec\u06df\u06d7\u06d6\u06d8\u06d6\u06e6\u06e5\u06d8\u06dc\u06e7\u06e1\u06d8\u06d7\u06e4\u06e1\u06d8\u06e8\u06d9\u06d8\u06d8\u06e8\u06d8\u06d7\u06d7\u06dc\u06e5\u06e1\u06db\u06ec\u06e1\u06d6\u06d8\u06d7\u06e6";
                    break;
                case -378745813:
                    System.arraycopy(enc_raw_data, 16, encRawData, 0, enc_length_raw);
                    s3 = "\u06db\u06e4\u06dc\u06d9\u06df\u06d8\u06d8\u06d6\u06e2\u06e8\u06e4\u06dc\u06d6\u06d8\u06d6\u06e6\u06d8\u06d8\u06e5\u06ec\u06dc\u06d8\u06e4\u06e7\u06e5\u06d8\u06e6\u06e4\u06e4\u06e2\u06eb\u06e1\u06e7\u06eb\u06e4";
                    break;
                case -301784569:
                    return new String(cipher.doFinal(encRawData), StringDecoder.decrypt("", ""));
                case 96388347:
                    System.arraycopy(enc_raw_data, 0, iv, 0, 16);
                    s3 = "\u06e4\u06e4\u06df\u06da\u06d8\u06e7\u06e8\u06e8\u06d8\u06df\u06d9\u06e4\u06d7\u06e6\u06e2\u06d6\u06e2\u06ec\u06da\u06dc\u06e1\u06da\u06d7\u06ec\u06d9\u06d9\u06dc\u06d8\u06db\u06e8\u06d9\u06e4\u06dc\u06e4\u06e6\u06e6\u06e6\u06d8\u06e2\u06e2\u06d9\u06e8\u06d8\u06eb";
                    break;
                case 283343457:
                    enc_length_raw = enc_raw_data.length - 16;
                    s3 = "\u06e0\u06ec\u06d6\u06e4\u06ec\u06dc\u06d8\u06e2\u06e7\u06eb\u06d6\u06e7\u06db\u06df\u06e4\u06e5\u06e4\u06dc\u06d8\u06d8\u06e8\u06e4\u06d8\u06d8\u06d9\u06e0\u06e5\u06d9\u06e0\u06e2\u06d7\u06df\u06df\u06ec\u06d7\u06eb\u06d7\u06ec\u06e2\u06d6\u06e0\u06dc\u06d8\u06dc\u06e5\u06e8\u06d8";
                    break;
                case 904166865:
                    s3 = "\u06df\u06da\u06e0\u06e1\u06d8\u06db\u06eb\u06e0\u06e6\u06e7\u06dc\u06e5\u06ec\u06d8\u06d9\u06dc\u06e2\u06da\u06e5\u06d8\u06e6\u06e2\u06e6\u06e0\u06e5\u06e6\u06e7\u06da\u06d9\u06e1\u06d7\u06e0\u06eb\u06d6\u06e0\u06db";
                    break;
                case 914049726:
                    cipher = Cipher.getInstance(StringDecoder.decrypt("", ""));
                    s3 = "\u06eb\u06d9\u06d8\u06d8\u06da\u06eb\u06d8\u06d9\u06d9\u06e4\u06d7\u06e6\u06dc\u06e6\u06db\u06eb\u06db\u06dc\u06d8\u06df\u06e5\u06e7\u06d8\u06d7\u06e2\u06dc\u06d8\u06e8\u06dc\u06d6\u06d8\u06d6\u06e1\u06e7\u06d8\u06d8\u06e0\u06df\u06df\u06e5\u06e7\u06d8";
                    break;
                case 958968716:
                    keySpec = new SecretKeySpec(mValue.getBytes(StringDecoder.decrypt("", "")), StringDecoder.decrypt("", ""));
                    s3 = "\u06e4\u06db\u06e2\u06ec\u06e8\u06e1\u06db\u06eb\u06d8\u06d8\u06e1\u06d8\u06d6\u06df\u06e7\u06df\u06eb\u06e4\u06e1\u06ec\u06dc\u06e5\u06d8\u06e1\u06d8\u06e8\u06d8\u06ec\u06d8\u06da\u06eb\u06e7\u06dc\u06da\u06da\u06eb\u06e6\u06e2\u06e7\u06d6\u06e5\u06e8\u06d8\u06e5\u06da\u06d8\u06d8";
                    break;
                case 1067029169:
                    enc_raw_data = Base64.decode(encrypted, Base64.NO_WRAP);
                    s3 = "\u06e8\u06e8\u06d8\u06e0\u06e0\u06e5\u06da\u06e5\u06e1\u06e2\u06e6\u06d8\u06d7\u06db\u06e6\u06d8\u06d9\u06e2\u06e0\u06d6\u06db\u06d6\u06d8\u06e5\u06ec\u06e8\u06d8\u06dc\u06e8\u06ec\u06e2\u06e4\u06e6\u06d8\u06d9\u06d6\u06e5\u06d8\u06eb\u06e4\u06e5\u06d8\u06db\u06e6\u06e1\u06d8\u06e8\u06eb\u06db\u06e2\u06d8\u06e2\u06da\u06e8\u06e6\u06d8\u06d9\u06e4\u06db\u06d7\u06d7\u06dc\u06d8";
                    break;
                case 1523963443:
                    cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
                    s3 = "\u06df\u06e0\u06db\u06e1\u06e8\u06ec\u06dc\u06dc\u06df\u06d8\u06d7\u06e5\u06da\u06d9\u06e5\u06d8\u06d7\u06d6\u06e1\u06e7\u06d7\u06d8\u06e2\u06eb\u06db\u06db\u06e0\u06df\u06eb\u06d6\u06e6\u06d8";
                    break;
                case 1825233032:
                    s3 = "\u06d8\u06df\u06e1\u06e0\u06d6\u06e6\u06d8\u06d7\u06e6\u06eb\u06e6\u06ec\u06eb\u06db\u06df\u06e8\u06db\u06d6\u06d8\u06da\u06e0\u06db\u06e2\u06e4\u06e1\u06e8\u06d8\u06e7\u06e0\u06df\u06e1\u06d8\u06e1\u06e4\u06e0\u06d7\u06e6\u06e4\u06e4\u06da\u06d6\u06d8\u06d7\u06e7\u06e1\u06e5\u06da\u06db\u06ec\u06e0\u06d6\u06e7\u06d6\u06d8\u06eb\u06e0\u06d9";
                    break;
                case 1878616754:
                    iv = new byte[16];
                    s3 = "\u06e7\u06e7\u06e7\u06e8\u06da\u06ec\u06e4\u06dc\u06e7\u06d8\u06db\u06e2\u06dc\u06d8\u06d6\u06d6\u06da\u06e4\u06e4\u06e1\u06e0\u06da\u06d6\u06e7\u06df\u06d9\u06db\u06e8\u06dc\u06db\u06db\u06d8\u06df\u06db\u06db\u06e8\u06e5\u06e8\u06d8\u06e0\u06da\u06e6\u06e0\u06e1\u06d6\u06d8\u06ec\u06e2\u06e2\u06eb\u06eb\u06e6\u06e5\u06e8\u06dc\u06db\u06e6";
                    break;
                case 1896926540:
                    encRawData = new byte[enc_length_raw];
                    s3 = "\u06d7\u06e7\u06e0\u06d9\u06e0\u06d6\u06d8\u06e5\u06eb\u06d9\u06d9\u06d8\u06db\u06eb\u06d9\u06dc\u06d8\u06d7\u06e0\u06e5\u06e2\u06e1\u06e0\u06e8\u06ec\u06ec\u06d7\u06e0\u06e6\u06d8\u06da\u06d6\u06e1\u06d8\u06db\u06eb\u06ec\u06da\u06eb\u06d8\u06d8\u06d6\u06e1\u06e0\u06e0\u06e2\u06dc\u06e8\u06dc\u06db\u06e7\u06e1\u06dc\u06d8\u06e1\u06e8\u06e5\u06d6\u06ec\u06e7";
                    break;
                default:
                    break;
            }
        }

    }
}
