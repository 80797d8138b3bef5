// Stand-in for the AES helper of the com.andrjhf.storage encrypt library (not served): AES-256 with a key made from the password by SHA-256, the cipher text in Base64.
package com.andrjhf.storage.encrypt

import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AES256 {
    private fun cipher(mode: Int, password: String): Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
        val key = MessageDigest.getInstance("SHA-256").digest(password.toByteArray())
        init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(ByteArray(16)))
    }

    @JvmStatic
    fun decrypt(password: String, base64Cipher: String?): String =
        String(cipher(Cipher.DECRYPT_MODE, password).doFinal(Base64.decode(base64Cipher, Base64.NO_WRAP)))

    @JvmStatic
    fun encrypt(password: String, message: String?): String =
        Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, password).doFinal(message!!.toByteArray()), Base64.NO_WRAP)
}
