/*
 * Implements the AES block cipher for 128, 192 and 256-bit keys, holding each block as a state of
 * byte rows. The constructor picks the key-word count nk and round count nr from the key size.
 * createKeyExpansion then turns a raw key, such as one from decodeHexString, into round-key words.
 * cipher or invCipher run the rounds over one state with those words, built from byte helpers for
 * GF(2^8) doubling and multiplication, S-box lookup and word packing. The key must be expanded on
 * the same instance that ciphers, since both the key length and the round count come from nr.
 */
package com.google.ads.pro.aes

import kotlin.experimental.xor

class AESAlgorithm(keyLen: Int) {

    // This instance's key words and rounds, set by its key size; declared before init, which sets them.
    private var nk = 0
    private var nr = 0

    init {
        isValidKeySize(keyLen)
    }

    /**
     * Yields 1 or 0 for bit i of b by masking with bMasks[i], shifting down by i and keeping the
     * low bit; finiteMultiplication reads bits 0 to 7 this way.
     */
    private fun getBit(b: Byte, i: Int): Byte  = ((b.toInt() and AESConstants.bMasks[i].toInt()) shr i and 1).toByte()

    /**
     * Byte i of w counted from the least significant, so i=3 is the top byte; e.g.
     * getByte(0x0A0B0C0D, 3) is 0x0A.
     */
    private fun getByte(w: Int,i: Int) = (0xFF and (w ushr (i*8))).toByte()

    private fun xtime(b: Byte): Byte {

        // Masking with 0xFF stops sign extension, so byte 0x80 doubles to 0x100 rather than to a
        // negative value.
        var x = ((b.toInt() and 0xFF) * 2).toInt()

        // When doubling reaches bit 8 the value is reduced by xor with 0x11B, e.g. 0x80 gives
        // 0x100 xor 0x11B = 0x1B; without it toByte would just drop the carry.
        x = if ((x and 0x100) != 0) x xor 0x11B else x

        return x.toByte()
    }

    private fun xor4Bytes(x: Byte,y: Byte,z: Byte,t: Byte): Byte {
        return x.xor(y).xor(z).xor(t)
    }

    private fun finiteMultiplication(a: Int, b: Int): Byte {
        return finiteMultiplication(a.toByte(), b.toByte())
    }

    private fun finiteMultiplication(a: Byte, b: Byte): Byte {

        // listX[i] holds a doubled i times, that is a times x^i in the field.
        val listX = ByteArray(8)
        listX[0] = a

        for (i in 1..7) {
            listX[i] = xtime(listX[i - 1])
        }

        var result: Byte = 0
        for (i in 0..7) {
            // Terms whose bit in b is clear are zeroed, so the xor sums a·x^i only for set bits;
            // e.g. b = 0x03 gives a xor xtime(a).
            if (getBit(b, i) !=1.toByte()) {
                listX[i] = 0
            }
            result = result.xor(listX[i])
        }

        return result
    }

    private fun toDigit(c: Char): Int {

        // Accepts 0-9 and a-f in either case; any other char maps to -1 and then fails the require
        // below with IllegalArgumentException.
        val y: Int = c.digitToIntOrNull(16) ?: -1

        if (y == -1) {
            require(false){"Mã Hex sai định dạng!"}
        }

        return y
    }

    /**
     * Packs four bytes big-endian with x on top; x needs no 0xFF mask because shl 24 pushes its
     * sign-extended bits out, while the lower three do.
     */
    private fun toWord(x: Byte,y: Byte,z: Byte,t: Byte): Int {
        return 0.or(x.toInt() shl 24)
            .or((y.toInt() and 0xFF) shl 16)
            .or((z.toInt() and 0xFF) shl 8)
            .or(t.toInt() and 0xFF)
    }

    private fun rotWord(word: Int): Int {
        // Rotates left by one byte, e.g. 0x01020304 becomes 0x02030401; the mask drops sign bits
        // that shr brings in for negative words.
        return (word shl 8) xor ((word shr 24) and 0xFF)
    }

    private fun sboxTransform(b: Byte): Byte {
        // Indexes the table by high nibble as row and low nibble as column; toUByte keeps the high
        // nibble in 0 to 15 for negative bytes.
        return AESConstants.sbox[((b.toUByte().toInt() shr 4) and 0b1111)][(b.toInt() and 0b1111)]
    }

    private fun invSboxTransform(b: Byte): Byte {
        return AESConstants.sboxInv[((b.toUByte().toInt() shr 4) and 0b1111)][(b.toInt() and 0b1111)]
    }

    private fun subWord(word: Int): Int {

        // Each of the four bytes goes through sboxTransform and the word is rebuilt from the top
        // byte down, shifting left 8 before adding the next.
        var newWord = 0
        newWord = newWord.or( (sboxTransform((word ushr 24).toByte()).toInt() and 0xFF) )
        newWord = newWord shl 8
        newWord = newWord.or( (sboxTransform(((0xFF0000 and word) ushr 16).toByte()).toInt() and 0xFF) )
        newWord = newWord shl 8
        newWord = newWord.or( (sboxTransform(((0xFF00 and word) ushr 8).toByte()).toInt() and 0xFF) )
        newWord = newWord shl 8
        newWord = newWord.or( (sboxTransform((word and 0xFF).toByte()).toInt() and 0xFF) )

        return newWord
    }

    /**
     * Sets nk and nr for 128, 192 or 256 bits; any other size leaves both at 0 and returns false.
     */
    private fun isValidKeySize(keyLen: Int): Boolean {

        var check = true

        when(keyLen) {
            128 -> {nk=4;nr=10}
            192 -> {nk=6;nr=12}
            256 -> {nk=8;nr=14}
            else -> check = false
        }

        return check
    }

    fun decodeHexString(hexString: String): ByteArray {

        // Turns pairs of hex digits into bytes, e.g. "0aFF" gives [0x0A, 0xFF]; an odd length
        // throws IllegalArgumentException before any byte is read.
        require(!(hexString.length % 2 == 1)){"Mã Hex sai định dạng!"}

        val bytes = ByteArray(hexString.length / 2)

        var i = 0

        while (i < hexString.length) {

            bytes[i / 2] = hexToByte(hexString.substring(i, i + 2))
            i += 2
        }

        return bytes
    }

    private fun hexToByte(x: String): Byte {
        // High digit times 16 plus low digit gives 0 to 255, and toByte wraps values above 127, so
        // "FF" becomes -1.
        return (@Suppress("INTEGER_OVERFLOW")
        ((toDigit(x[0]) shl 4) + toDigit(x[1])).toByte())
    }

    fun createKeyExpansion(key: ByteArray): IntArray {
        // Allocates one group of nb words per round key from round 0 to nr; the key must hold at
        // least 4*nk bytes.
        val keyExpansion = IntArray(AESConstants.nb * (nr + 1))
        keyExpansion(key,keyExpansion)
        return keyExpansion
    }

    private fun keyExpansion(aesKey: ByteArray,keyExpansion: IntArray) {

        var temp: Int

        for (i in 0 until nk) {
            keyExpansion[i] = toWord(
                aesKey[4 * i],
                aesKey[4 * i + 1],
                aesKey[4 * i + 2],
                aesKey[4 * i + 3]
            )
        }

        for(i in nk until AESConstants.nb * (nr+1)) {

            temp = keyExpansion[i-1]
            // At each multiple of nk the previous word is rotated, substituted and xored with
            // rcon[i/nk]; e.g. with nk=4, word 4 uses rcon[1].
            if(i % nk == 0) {

                temp = subWord(rotWord(temp))
                temp = temp.xor(AESConstants.rcon[i / nk])
            }
            else if(nk > 6 && i % nk == 4) {
                // Only 256-bit keys (nk=8) add this lone subWord midway through each group, e.g.
                // at i=12.
                temp = subWord(temp)
            }

            keyExpansion[i] = keyExpansion[i-nk].xor(temp)
        }
    }

    // roundNo is the round index; the words used start at nb * roundNo
    private fun addRoundKey(state: Array<ByteArray>,w: IntArray,roundNo: Int): Array<ByteArray> {

        // The result is a fresh array, so the caller's state is left untouched; the in-place
        // subBytes steps in cipher and invCipher only see arrays built here or by the shift steps.
        val _state = Array(state.size) {
            ByteArray(state[0].size)
        }

        for (i in 0 ..< AESConstants.nb){
            // Row r takes byte 3-r of word nb*roundNo+i, so each word's top byte lands in row 0 of
            // column i.
            _state[0][i] = state[0][i].xor(getByte(w[i + AESConstants.nb*roundNo], 3))
        }

        for (i in 0 ..< AESConstants.nb){
            _state[1][i] = state[1][i].xor(getByte(w[i + AESConstants.nb*roundNo], 2))
        }

        for (i in 0 ..< AESConstants.nb){
            _state[2][i] = state[2][i].xor(getByte(w[i + AESConstants.nb*roundNo], 1))
        }

        for (i in 0 ..< AESConstants.nb){
            _state[3][i] = state[3][i].xor(getByte(w[i + AESConstants.nb*roundNo], 0))
        }

        return _state
    }

    private fun subBytes(state: Array<ByteArray>): Array<ByteArray> {

        for (childState in state) {
            for (i in childState.indices) {
                // Overwrites the rows in place and returns the same array.
                childState[i] = sboxTransform(childState[i])
            }
        }
        return state
    }

    private fun invSubBytes(state: Array<ByteArray>): Array<ByteArray> {

        for (childState in state) {
            for (i in childState.indices) {
                childState[i] = invSboxTransform(childState[i])
            }
        }

        return state
    }

    private fun shiftRows(state: Array<ByteArray>): Array<ByteArray> {

        /*
        * Row 0 does not change,the shift operation in row 1 will be -1,row 2 will be -2,row 3 will be -3..
        * */

        val _state = Array(state.size){
            ByteArray(state[0].size)
        }

        // Row 0 is shared with the input rather than copied.
        _state[0] = state[0]

        for(i in 1 ..< state.size) {
            for(j in state[i].indices) {
                // Row i rotates left by i, e.g. row 1 [a,b,c,d] becomes [b,c,d,a] when nb is 4.
                _state[i][j] = state[i][(j + i) % AESConstants.nb]
            }
        }

        return _state
    }

    private fun invShiftRows(state: Array<ByteArray>): Array<ByteArray> {

        val _state = Array(state.size){
            ByteArray(state[0].size)
        }

        _state[0] = state[0]

        for(i in 1 ..< state.size) {
            for(j in state[i].indices) {
                // Each byte is written i places to the right, undoing the left rotation of
                // shiftRows.
                _state[i][(j + i) % AESConstants.nb] = state[i][j]
            }
        }

        return _state
    }

    private fun mixColumns(state: Array<ByteArray>): Array<ByteArray> {

        val _state = Array(state.size){
            ByteArray(state[0].size)
        }

        // Each column is mixed on its own; every output byte combines all four bytes of its
        // column, two scaled by paramMixColumns entries and two passed through, with the pattern
        // shifting one row per output row.
        for(i in 0 ..< AESConstants.nb) {
            _state[0][i] = xor4Bytes(
                finiteMultiplication(state[0][i],AESConstants.paramMixColumns[0]),
                finiteMultiplication(state[1][i],AESConstants.paramMixColumns[1]),
                state[2][i],
                state[3][i]
            )
            _state[1][i] = xor4Bytes(
                state[0][i],
                finiteMultiplication(state[1][i],AESConstants.paramMixColumns[0]),
                finiteMultiplication(state[2][i],AESConstants.paramMixColumns[1]),
                state[3][i]
            )
            _state[2][i] = xor4Bytes(
                state[0][i],
                state[1][i],
                finiteMultiplication(state[2][i],AESConstants.paramMixColumns[0]),
                finiteMultiplication(state[3][i],AESConstants.paramMixColumns[1])
            )
            _state[3][i] = xor4Bytes(
                finiteMultiplication(state[0][i],AESConstants.paramMixColumns[1]),
                state[1][i],
                state[2][i],
                finiteMultiplication(state[3][i],AESConstants.paramMixColumns[0])
            )

        }

        return _state
    }

    private fun invMixColumns(state: Array<ByteArray>): Array<ByteArray> {
        val _state = Array(state.size){
            ByteArray(state[0].size)
        }

        // Each output row uses all four paramInvMixColumns entries, rotated one place per row,
        // mirroring the forward pattern.
        for(i in 0 ..< AESConstants.nb) {
            _state[0][i] = xor4Bytes(
                finiteMultiplication(state[0][i],AESConstants.paramInvMixColumns[0]),
                finiteMultiplication(state[1][i],AESConstants.paramInvMixColumns[1]),
                finiteMultiplication(state[2][i],AESConstants.paramInvMixColumns[2]),
                finiteMultiplication(state[3][i],AESConstants.paramInvMixColumns[3])
            )
            _state[1][i] = xor4Bytes(
                finiteMultiplication(state[0][i],AESConstants.paramInvMixColumns[3]),
                finiteMultiplication(state[1][i],AESConstants.paramInvMixColumns[0]),
                finiteMultiplication(state[2][i],AESConstants.paramInvMixColumns[1]),
                finiteMultiplication(state[3][i],AESConstants.paramInvMixColumns[2])
            )
            _state[2][i] = xor4Bytes(
                finiteMultiplication(state[0][i],AESConstants.paramInvMixColumns[2]),
                finiteMultiplication(state[1][i],AESConstants.paramInvMixColumns[3]),
                finiteMultiplication(state[2][i],AESConstants.paramInvMixColumns[0]),
                finiteMultiplication(state[3][i],AESConstants.paramInvMixColumns[1])
            )
            _state[3][i] = xor4Bytes(
                finiteMultiplication(state[0][i],AESConstants.paramInvMixColumns[1]),
                finiteMultiplication(state[1][i],AESConstants.paramInvMixColumns[2]),
                finiteMultiplication(state[2][i],AESConstants.paramInvMixColumns[3]),
                finiteMultiplication(state[3][i],AESConstants.paramInvMixColumns[0])
            )

        }

        return _state
    }

    fun cipher(bytesMessage: Array<ByteArray>,wordsKeyExpansion: IntArray): Array<ByteArray> {
        // Round 0 only adds a key, rounds 1 to nr-1 run all four steps, and round nr skips
        // mixColumns; the key words must come from createKeyExpansion on this instance.
        var stateX = addRoundKey(bytesMessage, wordsKeyExpansion, 0)

        for (round in 1 ..< nr) {

            stateX = addRoundKey(
                mixColumns(
                    shiftRows(
                        subBytes(
                            stateX
                        )
                    )
                ),wordsKeyExpansion,round)
        }

        stateX = addRoundKey(shiftRows(
            subBytes(stateX)
        ),wordsKeyExpansion,nr)

        return stateX
    }

    fun invCipher(bytesMessage: Array<ByteArray>,wordsKeyExpansion: IntArray): Array<ByteArray> {

        // Starts from the last round key and walks the keys back to 0, undoing cipher one round at
        // a time.
        var stateX = addRoundKey(bytesMessage, wordsKeyExpansion, nr)

        for (round in (nr-1) downTo 1) {
            // The round key is added before invMixColumns here, the reverse of its place within a
            // cipher round.
            stateX = invMixColumns(
                addRoundKey(
                    invSubBytes(
                        invShiftRows(
                            stateX
                        )
                    ),wordsKeyExpansion,round)
            )
        }

        // The final round, like the last round of cipher, has no column mixing.
        stateX = addRoundKey(
            invSubBytes(
                invShiftRows(
                    stateX
                )
            ),wordsKeyExpansion,0)

        return stateX
    }
}
