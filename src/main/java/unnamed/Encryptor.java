/*
 * Packs a string into a JSON object with the fields key, sign and data. The data is the UTF-8
 * bytes of the string, gzipped, encrypted with a symmetric key, then encoded as a string. The key
 * field holds the symmetric key encrypted with an RSA key and encoded. The sign field is an RSA
 * signature over a source string built from the filled-in object. The time spent is printed to
 * standard output.
 */
package unnamed;

import android.text.TextUtils;

import com.lormelin.moneytree.entity.SendDataMoneyTree;

import java.nio.charset.Charset;
import java.security.interfaces.RSAPrivateKey;

import org.json.JSONObject;

public class Encryptor {


	/**
	 * 
	 * @param info
	 *            要发送的数据
	 */
	public static String encrypt(String info) throws Exception {
		// 加密开始
		long time = System.currentTimeMillis();
		SendDataMoneyTree sendData = new SendDataMoneyTree();
		// For null or empty input, every cryptographic step is skipped and the JSON is built from
		// the object's unset fields.
		if (!TextUtils.isEmpty(info)) {
            RSAPrivateKey privateKey = RsaUtil.loadPrivateKey("YOUR_RSA_PRIVATE_KEY");
            // 编码成二进制数组
            byte[] data = info.getBytes(Charset.forName("UTF-8"));
            // 先压缩再加密
            byte[] compressed = GzipCompressor.compress(data);
            // Compression runs before encryption because the encrypted bytes would not compress.
            byte[] encodedData = DataCipher.encrypt(compressed, "YOUR_AES_KEY");
            // 再编码成字符串
            String data64 = ByteEncoder.encode(encodedData);

			// RSA编码密钥
            byte[] keyRsa = RsaUtil.encrypt(
                    privateKey,
                    "YOUR_AES_KEY".getBytes(Charset.forName("UTF-8")));
            // 编码成字符串
            String key64 = ByteEncoder.encode(keyRsa);
            // 内容赋值
            sendData.setKey(key64);
            // Key and data have to be set before the sign source is built, since that source is
            // derived from the object's fields and the signature covers them.
            sendData.setData(data64);

            // 获取签名的原文
            String originSign = SignUtils.buildSignSource(SendDataMoneyTree.class, sendData);
            // RSA签名，签名之后再编码成字符串
            byte[] sign = RsaUtil.sign(privateKey,
                    originSign.getBytes(Charset.forName("UTF-8")));
            String sign64 = ByteEncoder.encode(sign);
            sendData.setSign(sign64);
			
		}
		// Measured from the start of the method, so the figure also covers the empty-input case.
		time = System.currentTimeMillis() - time;
		System.out.println("加密结束：耗时=" + time + "ms");
		JSONObject jj = new JSONObject();
		jj.put("key", sendData.getKey());
		jj.put("sign", sendData.getSign());
		jj.put("data", sendData.getData());
        return jj.toString();
	}
}
