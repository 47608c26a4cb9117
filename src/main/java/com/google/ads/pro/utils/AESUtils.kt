/*
 * Encrypts UTF-8 text to an uppercase hex string and decrypts such hex back to text, using
 * AESAlgorithm built with 128 and a key taken from a fixed 16-byte UTF-8 string. Both directions
 * turn the input into bytes with getByte and cut them into 16-byte blocks laid out as 4x4
 * column-major matrices by getByteConvert. Each block is passed through cipher or invCipher with
 * the expanded key and read back column by column. Decoding then strips trailing 9 bytes before
 * building the string. encode and decode each create their own AESAlgorithm.
 */
package com.google.ads.pro.utils

import com.google.ads.pro.aes.AESAlgorithm

import java.nio.charset.StandardCharsets
import java.util.ArrayList

object AESUtils {
    /**
     * Selectors for getByte: hex-decode the string, or take its UTF-8 bytes.
     */
    private const val TYPE_HEX = 0
    private const val TYPE_UTF8 = 1

    // Strips the trailing padding bytes (9) and returns the rest, or null if nothing is left
    private fun arrayListToArray(list: ArrayList<Byte>): ByteArray? {
        // Stays null when the list is empty or holds only 9s, so the method returns null then.
        var temp: ByteArray? = null

        // Walks backward, removing 9s until the first other byte; e.g. [0x41, 0x42, 9, 9] loses
        // two entries and temp gets size 2.
        for (i in list.indices.reversed()) {
            if (list.get(i) != 9.toByte()) {
                temp = ByteArray(i + 1)
                break
            } else {
                list.removeAt(i)
            }
        }

        temp?.let {
            for (i in it.indices) {
                it[i] = list.get(i)
            }
        }

        return temp
    }

    private fun getByte(
        aesAlgorithm: AESAlgorithm,
        status: Int,
        aesStr: String
    ): ByteArray? {
        // Any status other than the two constants gives null.
        when (status) {
            TYPE_HEX -> return aesAlgorithm.decodeHexString(aesStr)
            TYPE_UTF8 -> return aesStr.toByteArray(StandardCharsets.UTF_8)
        }

        return null
    }

    // Splits the bytes into 4x4 column-major blocks, padding the last block with 9
    private fun getByteConvert(
        aesVersion: Int,
        aesByte: ByteArray
    ): Array<Array<ByteArray>> {
        val rs: Array<Array<ByteArray>> = Array(aesVersion) { Array(4) { ByteArray(4) } }

        for (i in 0 until aesVersion) {
            for (j in 0 until 4) {
                for (k in 0 until 4) {
                    // Block i, column j, row k; e.g. position 17 gives i=1, j=0, k=1, stored at
                    // rs[1][1][0].
                    val position = i * 16 + j * 4 + k

                    if (position < aesByte.size) {
                        rs[i][k][j] = aesByte[position]
                    } else {
                        // Pads past the input end; e.g. 20 bytes give 2 blocks whose last 12 cells
                        // are 9.
                        rs[i][k][j] = 9
                    }
                }
            }
        }

        return rs
    }

    private fun getStrDecode(
        aesAlgorithm: AESAlgorithm,
        aesVersion: Int,
        keyExp: IntArray,
        aesByteConvert: Array<Array<ByteArray>>
    ): String {
        val aesOnly: Array<Array<ByteArray>> = Array(aesVersion) { Array(4) { ByteArray(4) } }
        val arrayList = ArrayList<Byte>()

        for (i in 0 until aesVersion) {
            // Each block is deciphered on its own with the same expanded key, and nothing carries
            // over between blocks.
            aesOnly[i] = aesAlgorithm.invCipher(aesByteConvert[i], keyExp)
            for (j in 0 until 4) {
                for (k in 0 until 4) {
                    // Reads columns first, which undoes the layout from getByteConvert.
                    arrayList.add(aesOnly[i][k][j])
                }
            }
        }

        return String(arrayListToArray(arrayList)!!, StandardCharsets.UTF_8)
    }

    private fun getStrEncode(
        aesAlgorithm: AESAlgorithm,
        aesVersion: Int,
        keyExp: IntArray,
        aesByteConvert: Array<Array<ByteArray>>
    ): String {
        val aesOnly: Array<Array<ByteArray>> = Array(aesVersion) { Array(4) { ByteArray(4) } }
        var rs = ""

        for (i in 0 until aesVersion) {
            aesOnly[i] = aesAlgorithm.cipher(aesByteConvert[i], keyExp)
            val sb = StringBuilder()
            for (j in 0 until 4) {
                for (k in 0 until 4) {
                    // Two uppercase hex digits per byte, negative bytes included, so each block
                    // adds 32 characters.
                    sb.append(String.format("%02X", aesOnly[i][k][j]))
                }
            }

            rs += sb
        }

        return rs
    }

    private fun getVer(aesText: ByteArray): Int {
        // Rounds the block count up: 16 bytes give 1, 17 give 2 and 0 give 0.
        return if (aesText.size % 16 == 0) aesText.size / 16 else aesText.size / 16 + 1
    }

    fun decode(input: String): String? {
        val aesAlgorithm = AESAlgorithm(128)

        getByte(aesAlgorithm, TYPE_HEX, input)?.let {
            // Ciphertext must fill whole blocks, so getVer is exact here and no padding is added.
            if (it.size % 16 != 0) {
                return null
            }

            val aesVersion = getVer(it)
            // The key must come to exactly 16 UTF-8 bytes, or the method returns null.
            val aesKey = getByte(aesAlgorithm, TYPE_UTF8, "YOUR_AES_KEY_16B") ?: return null
            if (aesKey.size != 16) {
                return null
            }

            val keyExp = aesAlgorithm.createKeyExpansion(aesKey)
            val aesByteConvert = getByteConvert(aesVersion, it)

            return getStrDecode(aesAlgorithm, aesVersion, keyExp, aesByteConvert)
        }

        return null
    }

    fun encode(input: String): String? {
        val aesAlgorithm = AESAlgorithm(128)

        // Empty input gives 0 blocks, so the result is an empty string.
        getByte(aesAlgorithm, TYPE_UTF8, input)?.also {
            val aesVersion = getVer(it)
            val aesKey = getByte(aesAlgorithm, TYPE_UTF8, "YOUR_AES_KEY_16B") ?: return null
            if (aesKey.size != 16) {
                return null
            }

            val keyExp = aesAlgorithm.createKeyExpansion(aesKey)
            val aesByteConvert = getByteConvert(aesVersion, it)

            return getStrEncode(aesAlgorithm, aesVersion, keyExp, aesByteConvert)
        }

        return null
    }
}
