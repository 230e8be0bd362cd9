/*
 * Builds a 1133-byte array at run time by choosing each byte from a short range of candidates:
 * after every trial write the whole array is hashed with SHA-1, and the first candidate whose
 * leading 32 digest bits equal a stored constant is kept. The digest helper is the only check, and
 * the recovery method calls it once per candidate, filling positions strictly in index order from
 * 0 to 1132. Each block's constant only matches when every earlier position already holds its
 * accepted value and every later one is still zero, so the blocks form one chain. No state is
 * shared between calls: each call allocates its own array, repeats the whole search and hands that
 * array to the caller.
 */
package faceunity.nama.smallVideo;

import java.security.MessageDigest;

/**
 * Holds only static methods and no fields, so all work happens on local data; recoverAuthpack
 * drives the search and sha1_32 is the per-candidate test it calls.
 */
public class SmallVideoAuthpack {

    /**
     * Returns the first four bytes of the SHA-1 digest of the entire input, packed big-endian into
     * one int. For example, digest bytes 0x12, 0x34, 0x56 and 0x78 give 0x12345678, which is
     * 305419896, and a first byte of 0x80 or above gives a negative int. Any exception thrown
     * while getting the digest or hashing is caught, and 0 is returned instead.
     */
    public static int sha1_32(byte[] bytes){
        try {
            // A fresh MessageDigest is requested on every call, so no digest state carries over
            // from one candidate to the next; "SHA1" is the alias the standard Java providers map
            // to SHA-1.
            MessageDigest md = MessageDigest.getInstance("SHA1");
            // digest hashes the whole array and not just the byte the caller changed, so every
            // position, including those still zero, feeds into the result, and each call costs a
            // full pass over all 1133 bytes.
            byte[] ret = md.digest(bytes);
            // Each byte is masked with 0xff before shifting so that a negative byte such as -1
            // becomes 255 rather than sign-extending to 0xFFFFFFFF and overwriting the higher
            // bytes in the OR. Only digest bytes 0 to 3 are used; the other sixteen are dropped.
            return (((int) (ret[0] & 0xff) << 24)
                    | ((int) (ret[1] & 0xff) << 16)
                    | ((int) (ret[2] & 0xff) << 8)
                    | ((int) (ret[3] & 0xff)));
        }catch(Exception e){
            // 0 doubles as the failure value. None of the constants in recoverAuthpack is 0, so if
            // hashing fails every comparison there is false and each block ends with its byte left
            // at the last value of its range.
            return 0;
        }
    }

    // Rebuilds the auth package byte by byte: each byte is searched within a small range
    // until the first 32 bits of the SHA1 over the whole buffer match the expected value.
    public static byte[] recoverAuthpack() {
        // The array starts as 1133 zero bytes and is filled in place. Because every check hashes
        // all 1133 bytes, the still-zero tail is part of every digest; the length and the zero
        // start are therefore fixed by the stored constants, and changing either would make the
        // comparisons stop matching.
        byte[] ret = new byte[1133];

        // Every block has this shape: i runs over a half-open range, each value is written into
        // one position, the whole buffer is hashed, and the loop stops at the first value whose
        // 32-bit prefix equals the block's constant. Byte 0 tries -126 through -113, fourteen
        // values, while bytes 1 to 1132 are still zero.
        for (int i = -126; i < -112; i++) {
            // The cast never wraps, because every range in this method stays within -128 to 127;
            // ranges written as i < 128 end at 127 and those starting at -128 begin at the lowest
            // byte value.
            ret[0] = (byte)i;
            // The test follows the write, so on a match the byte already holds the accepted value
            // when break runs. Without the break, the remaining candidates would overwrite it and
            // the next block would hash a different buffer from the one its constant was computed
            // over.
            if(sha1_32(ret) == -1761470966)
                break;
        }
        // If no candidate matches, the loop just ends and the position keeps its range's last
        // value, here -105; the next block then carries on from that buffer with no error raised.
        for (int i = -118; i < -104; i++) {
            ret[1] = (byte)i;
            // The constant for byte 1 was derived with byte 0 already at its accepted value, so a
            // block can only succeed after every earlier block has succeeded; one wrong byte makes
            // the rest of the chain miss.
            if(sha1_32(ret) == 673764713)
                break;
        }
        // Byte 2 tries 52 through 67. A block's worst case is one SHA-1 pass over 1133 bytes per
        // value in its range, sixteen passes here.
        for (int i = 52; i < 68; i++) {
            ret[2] = (byte)i;
            if(sha1_32(ret) == -1827920930)
                break;
        }
        // Byte 3 has twenty-one candidates, -106 through -86; only the position being searched
        // changes between trials, and break exits just this inner loop, not the method.
        for (int i = -106; i < -85; i++) {
            ret[3] = (byte)i;
            if(sha1_32(ret) == 577326683)
                break;
        }
        for (int i = 89; i < 106; i++) {
            ret[4] = (byte)i;
            if(sha1_32(ret) == 631440386)
                break;
        }
        // Byte 5 tries -102 through -92, eleven values; with no match it would stay at -92.
        for (int i = -102; i < -91; i++) {
            ret[5] = (byte)i;
            if(sha1_32(ret) == -66277166)
                break;
        }
        for (int i = -128; i < -112; i++) {
            ret[6] = (byte)i;
            if(sha1_32(ret) == 1423004218)
                break;
        }
        for (int i = 29; i < 45; i++) {
            ret[7] = (byte)i;
            if(sha1_32(ret) == -1865043037)
                break;
        }
        // Byte 8 tries fifteen values from -49 to -35. Each block writes exactly one index, and no
        // index is written by more than one block, so the order of blocks is the order of
        // positions.
        for (int i = -49; i < -34; i++) {
            ret[8] = (byte)i;
            if(sha1_32(ret) == -600053924)
                break;
        }
        for (int i = -39; i < -17; i++) {
            ret[9] = (byte)i;
            if(sha1_32(ret) == -1986583771)
                break;
        }
        // Byte 10 tries -32 through -20. The same range shows up again at byte 68; the ranges only
        // bound the search, and only the constant decides which value is kept.
        for (int i = -32; i < -19; i++) {
            ret[10] = (byte)i;
            if(sha1_32(ret) == -1444985869)
                break;
        }
        for (int i = -31; i < -14; i++) {
            ret[11] = (byte)i;
            if(sha1_32(ret) == 1157136708)
                break;
        }
        // Byte 12 tries twenty-two values, 31 through 52, one of the wider searches in the first
        // part of the buffer.
        for (int i = 31; i < 53; i++) {
            ret[12] = (byte)i;
            if(sha1_32(ret) == 845185080)
                break;
        }
        for (int i = 33; i < 46; i++) {
            ret[13] = (byte)i;
            if(sha1_32(ret) == 1953586604)
                break;
        }
        // Byte 14 tries twenty-four values from -49 to -26. The candidate count only limits cost;
        // the match still depends on the constant alone.
        for (int i = -49; i < -25; i++) {
            ret[14] = (byte)i;
            if(sha1_32(ret) == -1683670315)
                break;
        }
        // Byte 15's constant is used again by the block for byte 16, so the prefix after this
        // block is the value the next block has to reproduce.
        for (int i = -83; i < -67; i++) {
            ret[15] = (byte)i;
            if(sha1_32(ret) == -1443222638)
                break;
        }
        // Byte 16 is compared against the same constant as byte 15. When byte 15 matched, byte 16
        // was still zero, so writing 0 restores exactly that buffer. The range -1 to 13 reaches 0
        // at its second step, after -1 is tried, so unless -1 happens to give the same prefix the
        // byte ends at 0.
        for (int i = -1; i < 14; i++) {
            ret[16] = (byte)i;
            if(sha1_32(ret) == -1443222638)
                break;
        }
        // Byte 17 has seven candidates, 107 through 113; narrow ranges like this cost only a few
        // digests.
        for (int i = 107; i < 114; i++) {
            ret[17] = (byte)i;
            if(sha1_32(ret) == 875414351)
                break;
        }
        for (int i = -114; i < -97; i++) {
            ret[18] = (byte)i;
            if(sha1_32(ret) == 1880816487)
                break;
        }
        for (int i = 12; i < 31; i++) {
            ret[19] = (byte)i;
            if(sha1_32(ret) == 91838870)
                break;
        }
        // Byte 20 tries nineteen values, 88 through 106, with positions 21 to 1132 still zero
        // while it is tested.
        for (int i = 88; i < 107; i++) {
            ret[20] = (byte)i;
            if(sha1_32(ret) == -301330740)
                break;
        }
        for (int i = -106; i < -79; i++) {
            ret[21] = (byte)i;
            if(sha1_32(ret) == 1089315726)
                break;
        }
        for (int i = -51; i < -38; i++) {
            ret[22] = (byte)i;
            if(sha1_32(ret) == -1764326335)
                break;
        }
        for (int i = 67; i < 77; i++) {
            ret[23] = (byte)i;
            if(sha1_32(ret) == -863404033)
                break;
        }
        // Byte 24 has twenty-nine candidates, 37 through 65, so in the worst case this one block
        // runs twenty-nine full digests before moving on.
        for (int i = 37; i < 66; i++) {
            ret[24] = (byte)i;
            if(sha1_32(ret) == -1420298199)
                break;
        }
        for (int i = -19; i < -5; i++) {
            ret[25] = (byte)i;
            if(sha1_32(ret) == 118739915)
                break;
        }
        for (int i = 76; i < 96; i++) {
            ret[26] = (byte)i;
            if(sha1_32(ret) == -227489489)
                break;
        }
        for (int i = 11; i < 37; i++) {
            ret[27] = (byte)i;
            if(sha1_32(ret) == 256541534)
                break;
        }
        for (int i = -89; i < -69; i++) {
            ret[28] = (byte)i;
            if(sha1_32(ret) == 1056151950)
                break;
        }
        for (int i = -21; i < -1; i++) {
            ret[29] = (byte)i;
            if(sha1_32(ret) == 735755346)
                break;
        }
        // Byte 30 tries -105 through -87. A run of non-matching trials leaves nothing behind
        // except the last write, because each trial overwrites the same position.
        for (int i = -105; i < -86; i++) {
            ret[30] = (byte)i;
            if(sha1_32(ret) == -1438631911)
                break;
        }
        for (int i = 101; i < 112; i++) {
            ret[31] = (byte)i;
            if(sha1_32(ret) == 182784618)
                break;
        }
        for (int i = -46; i < -26; i++) {
            ret[32] = (byte)i;
            if(sha1_32(ret) == 910863324)
                break;
        }
        for (int i = 28; i < 44; i++) {
            ret[33] = (byte)i;
            if(sha1_32(ret) == 670414707)
                break;
        }
        for (int i = -13; i < 3; i++) {
            ret[34] = (byte)i;
            if(sha1_32(ret) == -537615994)
                break;
        }
        for (int i = -71; i < -54; i++) {
            ret[35] = (byte)i;
            if(sha1_32(ret) == 1523397893)
                break;
        }
        // Byte 36 tries only 47, 48, 49 and 50.
        for (int i = 47; i < 51; i++) {
            ret[36] = (byte)i;
            if(sha1_32(ret) == 1016105047)
                break;
        }
        // Byte 37 tries 118 through 127; the exclusive bound 128 keeps i within the byte range so
        // the cast stays exact.
        for (int i = 118; i < 128; i++) {
            ret[37] = (byte)i;
            if(sha1_32(ret) == 538615955)
                break;
        }
        for (int i = -112; i < -100; i++) {
            ret[38] = (byte)i;
            if(sha1_32(ret) == 1076452019)
                break;
        }
        for (int i = 70; i < 83; i++) {
            ret[39] = (byte)i;
            if(sha1_32(ret) == 2142709161)
                break;
        }
        for (int i = -69; i < -47; i++) {
            ret[40] = (byte)i;
            if(sha1_32(ret) == 126514405)
                break;
        }
        for (int i = 100; i < 114; i++) {
            ret[41] = (byte)i;
            if(sha1_32(ret) == 649311165)
                break;
        }
        // Byte 42 has three candidates, 4, 5 and 6, so this block runs at most three digests.
        for (int i = 4; i < 7; i++) {
            ret[42] = (byte)i;
            if(sha1_32(ret) == -1624017645)
                break;
        }
        for (int i = 53; i < 70; i++) {
            ret[43] = (byte)i;
            if(sha1_32(ret) == 1822525234)
                break;
        }
        for (int i = -79; i < -71; i++) {
            ret[44] = (byte)i;
            if(sha1_32(ret) == 1016389842)
                break;
        }
        for (int i = -65; i < -49; i++) {
            ret[45] = (byte)i;
            if(sha1_32(ret) == -1258344051)
                break;
        }
        for (int i = 55; i < 76; i++) {
            ret[46] = (byte)i;
            if(sha1_32(ret) == 1277711935)
                break;
        }
        // Byte 47 tries six values, 51 through 56.
        for (int i = 51; i < 57; i++) {
            ret[47] = (byte)i;
            if(sha1_32(ret) == -1381864201)
                break;
        }
        for (int i = -92; i < -78; i++) {
            ret[48] = (byte)i;
            if(sha1_32(ret) == 816614789)
                break;
        }
        for (int i = -58; i < -39; i++) {
            ret[49] = (byte)i;
            if(sha1_32(ret) == -1891789959)
                break;
        }
        // Byte 50 tries twenty-three values, -81 through -59; fifty positions are fixed before it
        // and 1082 are still zero after it.
        for (int i = -81; i < -58; i++) {
            ret[50] = (byte)i;
            if(sha1_32(ret) == 1788569052)
                break;
        }
        for (int i = 9; i < 25; i++) {
            ret[51] = (byte)i;
            if(sha1_32(ret) == 1640127135)
                break;
        }
        for (int i = 104; i < 124; i++) {
            ret[52] = (byte)i;
            if(sha1_32(ret) == -229409862)
                break;
        }
        for (int i = 63; i < 84; i++) {
            ret[53] = (byte)i;
            if(sha1_32(ret) == -1652530097)
                break;
        }
        for (int i = 16; i < 39; i++) {
            ret[54] = (byte)i;
            if(sha1_32(ret) == -827219023)
                break;
        }
        for (int i = 54; i < 71; i++) {
            ret[55] = (byte)i;
            if(sha1_32(ret) == 521779807)
                break;
        }
        // Byte 56 can only be -128 or -127, so this block costs at most two digests.
        for (int i = -128; i < -126; i++) {
            ret[56] = (byte)i;
            if(sha1_32(ret) == -1116142581)
                break;
        }
        // Byte 57 tries 117 through 126, and its constant is repeated by the block for byte 58.
        for (int i = 117; i < 127; i++) {
            ret[57] = (byte)i;
            if(sha1_32(ret) == 2086146770)
                break;
        }
        // Byte 58 reuses byte 57's constant, so the value that restores the buffer byte 57 matched
        // against is 0. The range runs -15 to 10, and 0 is its sixteenth candidate, after the
        // fifteen negative values are tried.
        for (int i = -15; i < 11; i++) {
            ret[58] = (byte)i;
            if(sha1_32(ret) == 2086146770)
                break;
        }
        for (int i = -24; i < -1; i++) {
            ret[59] = (byte)i;
            if(sha1_32(ret) == 1479076333)
                break;
        }
        for (int i = 72; i < 88; i++) {
            ret[60] = (byte)i;
            if(sha1_32(ret) == -1445465499)
                break;
        }
        // Byte 61 has four candidates, 118 through 121.
        for (int i = 118; i < 122; i++) {
            ret[61] = (byte)i;
            if(sha1_32(ret) == -1968733034)
                break;
        }
        for (int i = 40; i < 54; i++) {
            ret[62] = (byte)i;
            if(sha1_32(ret) == -2100520945)
                break;
        }
        for (int i = -63; i < -44; i++) {
            ret[63] = (byte)i;
            if(sha1_32(ret) == 480040899)
                break;
        }
        for (int i = 43; i < 60; i++) {
            ret[64] = (byte)i;
            if(sha1_32(ret) == -31347335)
                break;
        }
        // Byte 65 tries -38 through -32, seven values.
        for (int i = -38; i < -31; i++) {
            ret[65] = (byte)i;
            if(sha1_32(ret) == -626773777)
                break;
        }
        // Byte 66 has twenty-nine candidates from -25 to 3, a range that crosses zero.
        for (int i = -25; i < 4; i++) {
            ret[66] = (byte)i;
            if(sha1_32(ret) == 1479914416)
                break;
        }
        // Byte 67 can only be -48, -47 or -46.
        for (int i = -48; i < -45; i++) {
            ret[67] = (byte)i;
            if(sha1_32(ret) == 281817295)
                break;
        }
        for (int i = -32; i < -19; i++) {
            ret[68] = (byte)i;
            if(sha1_32(ret) == -1716488391)
                break;
        }
        // Byte 69 has thirty candidates, -51 through -22, the widest range up to this point; its
        // worst case is thirty digests of the full buffer.
        for (int i = -51; i < -21; i++) {
            ret[69] = (byte)i;
            if(sha1_32(ret) == -285794860)
                break;
        }
        for (int i = 15; i < 22; i++) {
            ret[70] = (byte)i;
            if(sha1_32(ret) == 976861867)
                break;
        }
        for (int i = -14; i < 0; i++) {
            ret[71] = (byte)i;
            if(sha1_32(ret) == 747566337)
                break;
        }
        for (int i = -126; i < -105; i++) {
            ret[72] = (byte)i;
            if(sha1_32(ret) == 410615054)
                break;
        }
        for (int i = -77; i < -54; i++) {
            ret[73] = (byte)i;
            if(sha1_32(ret) == -605961703)
                break;
        }
        for (int i = 74; i < 86; i++) {
            ret[74] = (byte)i;
            if(sha1_32(ret) == -1307842744)
                break;
        }
        for (int i = 37; i < 65; i++) {
            ret[75] = (byte)i;
            if(sha1_32(ret) == 1213112426)
                break;
        }
        for (int i = -111; i < -96; i++) {
            ret[76] = (byte)i;
            if(sha1_32(ret) == -99075684)
                break;
        }
        // Byte 77 tries only 106 and 107.
        for (int i = 106; i < 108; i++) {
            ret[77] = (byte)i;
            if(sha1_32(ret) == 1392646727)
                break;
        }
        for (int i = -28; i < -14; i++) {
            ret[78] = (byte)i;
            if(sha1_32(ret) == 284048899)
                break;
        }
        for (int i = -3; i < 16; i++) {
            ret[79] = (byte)i;
            if(sha1_32(ret) == -1200462308)
                break;
        }
        for (int i = 22; i < 34; i++) {
            ret[80] = (byte)i;
            if(sha1_32(ret) == -88752830)
                break;
        }
        // Byte 81 tries 112 through 127, sixteen values ending at the largest byte value.
        for (int i = 112; i < 128; i++) {
            ret[81] = (byte)i;
            if(sha1_32(ret) == 326653207)
                break;
        }
        for (int i = 1; i < 11; i++) {
            ret[82] = (byte)i;
            if(sha1_32(ret) == 1129205438)
                break;
        }
        for (int i = -65; i < -44; i++) {
            ret[83] = (byte)i;
            if(sha1_32(ret) == 1554115841)
                break;
        }
        for (int i = -96; i < -69; i++) {
            ret[84] = (byte)i;
            if(sha1_32(ret) == 305486398)
                break;
        }
        // Byte 85 tries -96 through -91, six values.
        for (int i = -96; i < -90; i++) {
            ret[85] = (byte)i;
            if(sha1_32(ret) == -840912573)
                break;
        }
        for (int i = 34; i < 55; i++) {
            ret[86] = (byte)i;
            if(sha1_32(ret) == 889321320)
                break;
        }
        for (int i = -10; i < 6; i++) {
            ret[87] = (byte)i;
            if(sha1_32(ret) == 374605297)
                break;
        }
        for (int i = -95; i < -80; i++) {
            ret[88] = (byte)i;
            if(sha1_32(ret) == 1592345611)
                break;
        }
        for (int i = -10; i < 12; i++) {
            ret[89] = (byte)i;
            if(sha1_32(ret) == 1140937921)
                break;
        }
        // Byte 90 tries 73 through 88; 1042 positions after it are still zero while it is checked.
        for (int i = 73; i < 89; i++) {
            ret[90] = (byte)i;
            if(sha1_32(ret) == 1295338975)
                break;
        }
        for (int i = 12; i < 21; i++) {
            ret[91] = (byte)i;
            if(sha1_32(ret) == -452765235)
                break;
        }
        for (int i = -70; i < -52; i++) {
            ret[92] = (byte)i;
            if(sha1_32(ret) == -1428933203)
                break;
        }
        for (int i = -105; i < -83; i++) {
            ret[93] = (byte)i;
            if(sha1_32(ret) == 1754725275)
                break;
        }
        for (int i = -108; i < -95; i++) {
            ret[94] = (byte)i;
            if(sha1_32(ret) == 1793200788)
                break;
        }
        for (int i = -107; i < -89; i++) {
            ret[95] = (byte)i;
            if(sha1_32(ret) == -2030114865)
                break;
        }
        for (int i = 17; i < 26; i++) {
            ret[96] = (byte)i;
            if(sha1_32(ret) == -1088480968)
                break;
        }
        for (int i = 82; i < 92; i++) {
            ret[97] = (byte)i;
            if(sha1_32(ret) == 442163281)
                break;
        }
        for (int i = 80; i < 87; i++) {
            ret[98] = (byte)i;
            if(sha1_32(ret) == -1527930018)
                break;
        }
        // Byte 99 has two candidates, 21 and 22.
        for (int i = 21; i < 23; i++) {
            ret[99] = (byte)i;
            if(sha1_32(ret) == 413081337)
                break;
        }
        // Byte 100 tries fifteen values, 48 through 62. At this point positions 0 to 99 are fixed
        // and the remaining 1032 after it are still zero.
        for (int i = 48; i < 63; i++) {
            ret[100] = (byte)i;
            if(sha1_32(ret) == 294967133)
                break;
        }
        for (int i = -27; i < -9; i++) {
            ret[101] = (byte)i;
            if(sha1_32(ret) == -2001829017)
                break;
        }
        for (int i = 58; i < 65; i++) {
            ret[102] = (byte)i;
            if(sha1_32(ret) == -364225144)
                break;
        }
        for (int i = -26; i < -18; i++) {
            ret[103] = (byte)i;
            if(sha1_32(ret) == -1864560442)
                break;
        }
        for (int i = 79; i < 100; i++) {
            ret[104] = (byte)i;
            if(sha1_32(ret) == 148770723)
                break;
        }
        for (int i = -9; i < 7; i++) {
            ret[105] = (byte)i;
            if(sha1_32(ret) == 402550890)
                break;
        }
        // Byte 106 tries -126 through -118, nine values.
        for (int i = -126; i < -117; i++) {
            ret[106] = (byte)i;
            if(sha1_32(ret) == 1350294751)
                break;
        }
        for (int i = -42; i < -36; i++) {
            ret[107] = (byte)i;
            if(sha1_32(ret) == -347856247)
                break;
        }
        // Byte 108 tries -128, -127 and -126.
        for (int i = -128; i < -125; i++) {
            ret[108] = (byte)i;
            if(sha1_32(ret) == 1374476767)
                break;
        }
        // Byte 109's range starts at 0. Writing 0 into a position that is already zero leaves the
        // buffer unchanged, so the first trial hashes exactly the buffer left by the previous
        // block; if 0 is the right value, this block costs one digest.
        for (int i = 0; i < 9; i++) {
            ret[109] = (byte)i;
            if(sha1_32(ret) == -664018918)
                break;
        }
        for (int i = -101; i < -88; i++) {
            ret[110] = (byte)i;
            if(sha1_32(ret) == -1541464350)
                break;
        }
        for (int i = 42; i < 59; i++) {
            ret[111] = (byte)i;
            if(sha1_32(ret) == 645392002)
                break;
        }
        for (int i = -128; i < -112; i++) {
            ret[112] = (byte)i;
            if(sha1_32(ret) == 312953956)
                break;
        }
        // Byte 113 tries -128 through -122, seven values.
        for (int i = -128; i < -121; i++) {
            ret[113] = (byte)i;
            if(sha1_32(ret) == -1132715696)
                break;
        }
        for (int i = 57; i < 84; i++) {
            ret[114] = (byte)i;
            if(sha1_32(ret) == -1264942082)
                break;
        }
        for (int i = -100; i < -85; i++) {
            ret[115] = (byte)i;
            if(sha1_32(ret) == 371423118)
                break;
        }
        for (int i = 110; i < 128; i++) {
            ret[116] = (byte)i;
            if(sha1_32(ret) == 1186087729)
                break;
        }
        // Byte 117 has four candidates, 13 through 16.
        for (int i = 13; i < 17; i++) {
            ret[117] = (byte)i;
            if(sha1_32(ret) == 588398606)
                break;
        }
        for (int i = -94; i < -82; i++) {
            ret[118] = (byte)i;
            if(sha1_32(ret) == -777778310)
                break;
        }
        for (int i = 63; i < 83; i++) {
            ret[119] = (byte)i;
            if(sha1_32(ret) == 1648538582)
                break;
        }
        for (int i = -84; i < -67; i++) {
            ret[120] = (byte)i;
            if(sha1_32(ret) == 1899055711)
                break;
        }
        for (int i = 103; i < 116; i++) {
            ret[121] = (byte)i;
            if(sha1_32(ret) == -1113468797)
                break;
        }
        for (int i = -74; i < -58; i++) {
            ret[122] = (byte)i;
            if(sha1_32(ret) == -1601918460)
                break;
        }
        for (int i = -123; i < -106; i++) {
            ret[123] = (byte)i;
            if(sha1_32(ret) == -38802760)
                break;
        }
        // Byte 124 tries -111 through -90, twenty-two values.
        for (int i = -111; i < -89; i++) {
            ret[124] = (byte)i;
            if(sha1_32(ret) == -1230060088)
                break;
        }
        for (int i = -108; i < -81; i++) {
            ret[125] = (byte)i;
            if(sha1_32(ret) == 82446382)
                break;
        }
        for (int i = -70; i < -44; i++) {
            ret[126] = (byte)i;
            if(sha1_32(ret) == -1925921104)
                break;
        }
        for (int i = 99; i < 122; i++) {
            ret[127] = (byte)i;
            if(sha1_32(ret) == -1326983292)
                break;
        }
        for (int i = -75; i < -46; i++) {
            ret[128] = (byte)i;
            if(sha1_32(ret) == 672522599)
                break;
        }
        // Byte 129 can only be -22 or -21.
        for (int i = -22; i < -20; i++) {
            ret[129] = (byte)i;
            if(sha1_32(ret) == -1597650428)
                break;
        }
        for (int i = -38; i < -24; i++) {
            ret[130] = (byte)i;
            if(sha1_32(ret) == -1687635301)
                break;
        }
        for (int i = -43; i < -25; i++) {
            ret[131] = (byte)i;
            if(sha1_32(ret) == 310746212)
                break;
        }
        for (int i = 41; i < 57; i++) {
            ret[132] = (byte)i;
            if(sha1_32(ret) == 1041305592)
                break;
        }
        for (int i = 26; i < 40; i++) {
            ret[133] = (byte)i;
            if(sha1_32(ret) == 409314717)
                break;
        }
        for (int i = 47; i < 61; i++) {
            ret[134] = (byte)i;
            if(sha1_32(ret) == -1550727678)
                break;
        }
        for (int i = -47; i < -33; i++) {
            ret[135] = (byte)i;
            if(sha1_32(ret) == 2099411436)
                break;
        }
        // Byte 136 tries -109 through -102, eight values.
        for (int i = -109; i < -101; i++) {
            ret[136] = (byte)i;
            if(sha1_32(ret) == -753607732)
                break;
        }
        for (int i = 109; i < 121; i++) {
            ret[137] = (byte)i;
            if(sha1_32(ret) == 500613336)
                break;
        }
        for (int i = -55; i < -49; i++) {
            ret[138] = (byte)i;
            if(sha1_32(ret) == 1986549742)
                break;
        }
        for (int i = 73; i < 84; i++) {
            ret[139] = (byte)i;
            if(sha1_32(ret) == -2008024625)
                break;
        }
        for (int i = 88; i < 104; i++) {
            ret[140] = (byte)i;
            if(sha1_32(ret) == -1030476790)
                break;
        }
        for (int i = 103; i < 112; i++) {
            ret[141] = (byte)i;
            if(sha1_32(ret) == 732107872)
                break;
        }
        for (int i = 1; i < 25; i++) {
            ret[142] = (byte)i;
            if(sha1_32(ret) == -329168148)
                break;
        }
        // Byte 143 tries -128 through -115, fourteen values.
        for (int i = -128; i < -114; i++) {
            ret[143] = (byte)i;
            if(sha1_32(ret) == 681375951)
                break;
        }
        for (int i = 116; i < 128; i++) {
            ret[144] = (byte)i;
            if(sha1_32(ret) == 729747338)
                break;
        }
        for (int i = -122; i < -103; i++) {
            ret[145] = (byte)i;
            if(sha1_32(ret) == 1408925285)
                break;
        }
        for (int i = 43; i < 57; i++) {
            ret[146] = (byte)i;
            if(sha1_32(ret) == 1139601159)
                break;
        }
        // Byte 147 has twenty-five candidates, 5 through 29.
        for (int i = 5; i < 30; i++) {
            ret[147] = (byte)i;
            if(sha1_32(ret) == -1853280653)
                break;
        }
        for (int i = 21; i < 25; i++) {
            ret[148] = (byte)i;
            if(sha1_32(ret) == -896666322)
                break;
        }
        for (int i = -11; i < 7; i++) {
            ret[149] = (byte)i;
            if(sha1_32(ret) == -2080085842)
                break;
        }
        // Byte 150 tries -30 through -25.
        for (int i = -30; i < -24; i++) {
            ret[150] = (byte)i;
            if(sha1_32(ret) == -1630437575)
                break;
        }
        for (int i = 84; i < 96; i++) {
            ret[151] = (byte)i;
            if(sha1_32(ret) == 1836882359)
                break;
        }
        for (int i = 25; i < 49; i++) {
            ret[152] = (byte)i;
            if(sha1_32(ret) == 197711057)
                break;
        }
        for (int i = 59; i < 71; i++) {
            ret[153] = (byte)i;
            if(sha1_32(ret) == -1678496717)
                break;
        }
        for (int i = -105; i < -99; i++) {
            ret[154] = (byte)i;
            if(sha1_32(ret) == -754255791)
                break;
        }
        for (int i = 107; i < 128; i++) {
            ret[155] = (byte)i;
            if(sha1_32(ret) == -1942950580)
                break;
        }
        // Byte 156 tries five values, 76 through 80.
        for (int i = 76; i < 81; i++) {
            ret[156] = (byte)i;
            if(sha1_32(ret) == 46584325)
                break;
        }
        for (int i = 18; i < 47; i++) {
            ret[157] = (byte)i;
            if(sha1_32(ret) == 2093192312)
                break;
        }
        for (int i = 16; i < 35; i++) {
            ret[158] = (byte)i;
            if(sha1_32(ret) == 1371213034)
                break;
        }
        for (int i = 17; i < 27; i++) {
            ret[159] = (byte)i;
            if(sha1_32(ret) == 983765012)
                break;
        }
        for (int i = 94; i < 110; i++) {
            ret[160] = (byte)i;
            if(sha1_32(ret) == 1456930476)
                break;
        }
        for (int i = 38; i < 47; i++) {
            ret[161] = (byte)i;
            if(sha1_32(ret) == 127935330)
                break;
        }
        for (int i = 17; i < 38; i++) {
            ret[162] = (byte)i;
            if(sha1_32(ret) == 1110575292)
                break;
        }
        for (int i = 34; i < 44; i++) {
            ret[163] = (byte)i;
            if(sha1_32(ret) == 1593718251)
                break;
        }
        for (int i = -89; i < -78; i++) {
            ret[164] = (byte)i;
            if(sha1_32(ret) == -1135669095)
                break;
        }
        for (int i = 106; i < 124; i++) {
            ret[165] = (byte)i;
            if(sha1_32(ret) == 796204852)
                break;
        }
        // Byte 166 tries -9 through 3, thirteen values that include 0.
        for (int i = -9; i < 4; i++) {
            ret[166] = (byte)i;
            if(sha1_32(ret) == 1828472752)
                break;
        }
        for (int i = -93; i < -67; i++) {
            ret[167] = (byte)i;
            if(sha1_32(ret) == -788718818)
                break;
        }
        for (int i = -39; i < -21; i++) {
            ret[168] = (byte)i;
            if(sha1_32(ret) == 365448962)
                break;
        }
        for (int i = 30; i < 38; i++) {
            ret[169] = (byte)i;
            if(sha1_32(ret) == 2013039056)
                break;
        }
        for (int i = 102; i < 115; i++) {
            ret[170] = (byte)i;
            if(sha1_32(ret) == 810211337)
                break;
        }
        for (int i = -49; i < -24; i++) {
            ret[171] = (byte)i;
            if(sha1_32(ret) == 143982898)
                break;
        }
        for (int i = 47; i < 60; i++) {
            ret[172] = (byte)i;
            if(sha1_32(ret) == -1526485347)
                break;
        }
        for (int i = 4; i < 24; i++) {
            ret[173] = (byte)i;
            if(sha1_32(ret) == -360409556)
                break;
        }
        for (int i = 26; i < 44; i++) {
            ret[174] = (byte)i;
            if(sha1_32(ret) == -1640743862)
                break;
        }
        for (int i = 81; i < 98; i++) {
            ret[175] = (byte)i;
            if(sha1_32(ret) == 1088157491)
                break;
        }
        for (int i = 71; i < 89; i++) {
            ret[176] = (byte)i;
            if(sha1_32(ret) == -1619546069)
                break;
        }
        for (int i = 100; i < 122; i++) {
            ret[177] = (byte)i;
            if(sha1_32(ret) == 50150600)
                break;
        }
        // Byte 178 has thirty candidates, -74 through -45.
        for (int i = -74; i < -44; i++) {
            ret[178] = (byte)i;
            if(sha1_32(ret) == 104789604)
                break;
        }
        for (int i = -35; i < -27; i++) {
            ret[179] = (byte)i;
            if(sha1_32(ret) == 1824278125)
                break;
        }
        for (int i = -119; i < -93; i++) {
            ret[180] = (byte)i;
            if(sha1_32(ret) == -409571139)
                break;
        }
        for (int i = -128; i < -109; i++) {
            ret[181] = (byte)i;
            if(sha1_32(ret) == 385564062)
                break;
        }
        for (int i = -128; i < -112; i++) {
            ret[182] = (byte)i;
            if(sha1_32(ret) == -975262205)
                break;
        }
        for (int i = -106; i < -93; i++) {
            ret[183] = (byte)i;
            if(sha1_32(ret) == -1322833655)
                break;
        }
        for (int i = 105; i < 114; i++) {
            ret[184] = (byte)i;
            if(sha1_32(ret) == 777645736)
                break;
        }
        for (int i = -70; i < -45; i++) {
            ret[185] = (byte)i;
            if(sha1_32(ret) == -193889101)
                break;
        }
        // Byte 186 tries -115, -114 and -113.
        for (int i = -115; i < -112; i++) {
            ret[186] = (byte)i;
            if(sha1_32(ret) == -500801048)
                break;
        }
        for (int i = -117; i < -106; i++) {
            ret[187] = (byte)i;
            if(sha1_32(ret) == -1402478744)
                break;
        }
        for (int i = -81; i < -54; i++) {
            ret[188] = (byte)i;
            if(sha1_32(ret) == -289411781)
                break;
        }
        for (int i = 68; i < 76; i++) {
            ret[189] = (byte)i;
            if(sha1_32(ret) == -370001900)
                break;
        }
        for (int i = -33; i < -6; i++) {
            ret[190] = (byte)i;
            if(sha1_32(ret) == -1299034751)
                break;
        }
        for (int i = 13; i < 28; i++) {
            ret[191] = (byte)i;
            if(sha1_32(ret) == 1519216183)
                break;
        }
        for (int i = -27; i < -5; i++) {
            ret[192] = (byte)i;
            if(sha1_32(ret) == 1370135226)
                break;
        }
        for (int i = 23; i < 31; i++) {
            ret[193] = (byte)i;
            if(sha1_32(ret) == 1712486079)
                break;
        }
        for (int i = -89; i < -79; i++) {
            ret[194] = (byte)i;
            if(sha1_32(ret) == 1679262870)
                break;
        }
        // Byte 195 tries -83 through -74, ten values.
        for (int i = -83; i < -73; i++) {
            ret[195] = (byte)i;
            if(sha1_32(ret) == 2106218366)
                break;
        }
        for (int i = -74; i < -62; i++) {
            ret[196] = (byte)i;
            if(sha1_32(ret) == 1059678152)
                break;
        }
        for (int i = 1; i < 19; i++) {
            ret[197] = (byte)i;
            if(sha1_32(ret) == 1013790168)
                break;
        }
        for (int i = 44; i < 64; i++) {
            ret[198] = (byte)i;
            if(sha1_32(ret) == -1318779681)
                break;
        }
        for (int i = 8; i < 17; i++) {
            ret[199] = (byte)i;
            if(sha1_32(ret) == -270649972)
                break;
        }
        // Byte 200 tries fifteen values, -101 through -87; two hundred positions are fixed before
        // it and 932 are still zero after it.
        for (int i = -101; i < -86; i++) {
            ret[200] = (byte)i;
            if(sha1_32(ret) == -716068935)
                break;
        }
        for (int i = 54; i < 69; i++) {
            ret[201] = (byte)i;
            if(sha1_32(ret) == -206163607)
                break;
        }
        for (int i = -112; i < -88; i++) {
            ret[202] = (byte)i;
            if(sha1_32(ret) == 1779067914)
                break;
        }
        // Byte 203 tries 125, 126 and 127, the top of the byte range.
        for (int i = 125; i < 128; i++) {
            ret[203] = (byte)i;
            if(sha1_32(ret) == -1481600090)
                break;
        }
        for (int i = -54; i < -42; i++) {
            ret[204] = (byte)i;
            if(sha1_32(ret) == -1643316689)
                break;
        }
        for (int i = -116; i < -109; i++) {
            ret[205] = (byte)i;
            if(sha1_32(ret) == -107810685)
                break;
        }
        for (int i = -77; i < -63; i++) {
            ret[206] = (byte)i;
            if(sha1_32(ret) == -1043216660)
                break;
        }
        for (int i = -75; i < -68; i++) {
            ret[207] = (byte)i;
            if(sha1_32(ret) == -573907464)
                break;
        }
        for (int i = -106; i < -83; i++) {
            ret[208] = (byte)i;
            if(sha1_32(ret) == -1176696623)
                break;
        }
        for (int i = -103; i < -86; i++) {
            ret[209] = (byte)i;
            if(sha1_32(ret) == 540737979)
                break;
        }
        for (int i = -52; i < -36; i++) {
            ret[210] = (byte)i;
            if(sha1_32(ret) == 818641058)
                break;
        }
        for (int i = 39; i < 67; i++) {
            ret[211] = (byte)i;
            if(sha1_32(ret) == 1639848662)
                break;
        }
        // Byte 212 has three candidates, -39, -38 and -37.
        for (int i = -39; i < -36; i++) {
            ret[212] = (byte)i;
            if(sha1_32(ret) == 896992081)
                break;
        }
        for (int i = -96; i < -89; i++) {
            ret[213] = (byte)i;
            if(sha1_32(ret) == 1256172000)
                break;
        }
        for (int i = -32; i < -18; i++) {
            ret[214] = (byte)i;
            if(sha1_32(ret) == -360473115)
                break;
        }
        for (int i = 36; i < 51; i++) {
            ret[215] = (byte)i;
            if(sha1_32(ret) == -1691332350)
                break;
        }
        for (int i = 101; i < 120; i++) {
            ret[216] = (byte)i;
            if(sha1_32(ret) == -1408347417)
                break;
        }
        for (int i = -101; i < -86; i++) {
            ret[217] = (byte)i;
            if(sha1_32(ret) == -101616213)
                break;
        }
        for (int i = -125; i < -106; i++) {
            ret[218] = (byte)i;
            if(sha1_32(ret) == 779004600)
                break;
        }
        for (int i = 37; i < 48; i++) {
            ret[219] = (byte)i;
            if(sha1_32(ret) == 625203617)
                break;
        }
        for (int i = -36; i < -29; i++) {
            ret[220] = (byte)i;
            if(sha1_32(ret) == -675736761)
                break;
        }
        // Byte 221 has twenty-eight candidates, -4 through 23.
        for (int i = -4; i < 24; i++) {
            ret[221] = (byte)i;
            if(sha1_32(ret) == -605461352)
                break;
        }
        for (int i = 74; i < 88; i++) {
            ret[222] = (byte)i;
            if(sha1_32(ret) == -1460223468)
                break;
        }
        for (int i = -86; i < -79; i++) {
            ret[223] = (byte)i;
            if(sha1_32(ret) == -43062863)
                break;
        }
        for (int i = -25; i < -4; i++) {
            ret[224] = (byte)i;
            if(sha1_32(ret) == -1525145009)
                break;
        }
        for (int i = 118; i < 123; i++) {
            ret[225] = (byte)i;
            if(sha1_32(ret) == -1483733137)
                break;
        }
        // Byte 226 tries -127 through -117, eleven values.
        for (int i = -127; i < -116; i++) {
            ret[226] = (byte)i;
            if(sha1_32(ret) == -1885857396)
                break;
        }
        for (int i = 14; i < 32; i++) {
            ret[227] = (byte)i;
            if(sha1_32(ret) == 1096012347)
                break;
        }
        for (int i = 95; i < 107; i++) {
            ret[228] = (byte)i;
            if(sha1_32(ret) == 1731211591)
                break;
        }
        for (int i = -119; i < -105; i++) {
            ret[229] = (byte)i;
            if(sha1_32(ret) == -882811991)
                break;
        }
        for (int i = 63; i < 76; i++) {
            ret[230] = (byte)i;
            if(sha1_32(ret) == 1686386140)
                break;
        }
        for (int i = -46; i < -28; i++) {
            ret[231] = (byte)i;
            if(sha1_32(ret) == 730502906)
                break;
        }
        for (int i = 47; i < 56; i++) {
            ret[232] = (byte)i;
            if(sha1_32(ret) == -1593961750)
                break;
        }
        for (int i = -128; i < -120; i++) {
            ret[233] = (byte)i;
            if(sha1_32(ret) == -1715851405)
                break;
        }
        for (int i = -119; i < -100; i++) {
            ret[234] = (byte)i;
            if(sha1_32(ret) == -1599658847)
                break;
        }
        for (int i = 69; i < 86; i++) {
            ret[235] = (byte)i;
            if(sha1_32(ret) == -617006812)
                break;
        }
        // Byte 236 tries -6 through 5, twelve values including 0.
        for (int i = -6; i < 6; i++) {
            ret[236] = (byte)i;
            if(sha1_32(ret) == 716318739)
                break;
        }
        for (int i = -32; i < -22; i++) {
            ret[237] = (byte)i;
            if(sha1_32(ret) == -1727874653)
                break;
        }
        for (int i = -78; i < -50; i++) {
            ret[238] = (byte)i;
            if(sha1_32(ret) == 1170644988)
                break;
        }
        for (int i = 2; i < 13; i++) {
            ret[239] = (byte)i;
            if(sha1_32(ret) == -291503914)
                break;
        }
        for (int i = 66; i < 81; i++) {
            ret[240] = (byte)i;
            if(sha1_32(ret) == 1533700653)
                break;
        }
        for (int i = 1; i < 17; i++) {
            ret[241] = (byte)i;
            if(sha1_32(ret) == 304568344)
                break;
        }
        for (int i = 45; i < 72; i++) {
            ret[242] = (byte)i;
            if(sha1_32(ret) == -2128472782)
                break;
        }
        for (int i = -93; i < -74; i++) {
            ret[243] = (byte)i;
            if(sha1_32(ret) == -1487477817)
                break;
        }
        for (int i = 85; i < 103; i++) {
            ret[244] = (byte)i;
            if(sha1_32(ret) == 1760738956)
                break;
        }
        // Byte 245 tries twenty-two values, 5 through 26.
        for (int i = 5; i < 27; i++) {
            ret[245] = (byte)i;
            if(sha1_32(ret) == -333914648)
                break;
        }
        for (int i = -17; i < -4; i++) {
            ret[246] = (byte)i;
            if(sha1_32(ret) == -1809744875)
                break;
        }
        for (int i = 94; i < 108; i++) {
            ret[247] = (byte)i;
            if(sha1_32(ret) == 270532515)
                break;
        }
        for (int i = 5; i < 19; i++) {
            ret[248] = (byte)i;
            if(sha1_32(ret) == 1395845197)
                break;
        }
        for (int i = 19; i < 45; i++) {
            ret[249] = (byte)i;
            if(sha1_32(ret) == -1801367809)
                break;
        }
        for (int i = 87; i < 99; i++) {
            ret[250] = (byte)i;
            if(sha1_32(ret) == -862258250)
                break;
        }
        for (int i = 120; i < 128; i++) {
            ret[251] = (byte)i;
            if(sha1_32(ret) == 1022771129)
                break;
        }
        for (int i = 80; i < 91; i++) {
            ret[252] = (byte)i;
            if(sha1_32(ret) == -1547675115)
                break;
        }
        // Byte 253 can only be 34 or 35.
        for (int i = 34; i < 36; i++) {
            ret[253] = (byte)i;
            if(sha1_32(ret) == 1666013562)
                break;
        }
        for (int i = 1; i < 9; i++) {
            ret[254] = (byte)i;
            if(sha1_32(ret) == -1965373398)
                break;
        }
        for (int i = 116; i < 122; i++) {
            ret[255] = (byte)i;
            if(sha1_32(ret) == -907363860)
                break;
        }
        for (int i = 49; i < 63; i++) {
            ret[256] = (byte)i;
            if(sha1_32(ret) == -1357580432)
                break;
        }
        for (int i = 93; i < 108; i++) {
            ret[257] = (byte)i;
            if(sha1_32(ret) == 1025931469)
                break;
        }
        for (int i = 64; i < 76; i++) {
            ret[258] = (byte)i;
            if(sha1_32(ret) == 1220937015)
                break;
        }
        // Byte 259 tries -19 through -8, and its constant is repeated by the next block.
        for (int i = -19; i < -7; i++) {
            ret[259] = (byte)i;
            if(sha1_32(ret) == 1305452453)
                break;
        }
        // Byte 260 reuses byte 259's constant, so the value that restores that buffer is 0. The
        // range -12 to 13 reaches 0 at its thirteenth step.
        for (int i = -12; i < 14; i++) {
            ret[260] = (byte)i;
            if(sha1_32(ret) == 1305452453)
                break;
        }
        for (int i = -103; i < -95; i++) {
            ret[261] = (byte)i;
            if(sha1_32(ret) == -1997784109)
                break;
        }
        for (int i = 59; i < 86; i++) {
            ret[262] = (byte)i;
            if(sha1_32(ret) == -1164914154)
                break;
        }
        for (int i = -77; i < -73; i++) {
            ret[263] = (byte)i;
            if(sha1_32(ret) == -1185971857)
                break;
        }
        for (int i = 80; i < 97; i++) {
            ret[264] = (byte)i;
            if(sha1_32(ret) == 992181844)
                break;
        }
        for (int i = -128; i < -106; i++) {
            ret[265] = (byte)i;
            if(sha1_32(ret) == -1139761890)
                break;
        }
        // Byte 266 tries 123 through 127.
        for (int i = 123; i < 128; i++) {
            ret[266] = (byte)i;
            if(sha1_32(ret) == 273660676)
                break;
        }
        // Byte 267 has two candidates, 52 and 53.
        for (int i = 52; i < 54; i++) {
            ret[267] = (byte)i;
            if(sha1_32(ret) == 438153635)
                break;
        }
        for (int i = 20; i < 35; i++) {
            ret[268] = (byte)i;
            if(sha1_32(ret) == 179277773)
                break;
        }
        for (int i = 65; i < 78; i++) {
            ret[269] = (byte)i;
            if(sha1_32(ret) == -113171568)
                break;
        }
        for (int i = -10; i < -2; i++) {
            ret[270] = (byte)i;
            if(sha1_32(ret) == -1943583648)
                break;
        }
        for (int i = 29; i < 54; i++) {
            ret[271] = (byte)i;
            if(sha1_32(ret) == -1381145985)
                break;
        }
        for (int i = 114; i < 124; i++) {
            ret[272] = (byte)i;
            if(sha1_32(ret) == 406479470)
                break;
        }
        for (int i = -36; i < -21; i++) {
            ret[273] = (byte)i;
            if(sha1_32(ret) == -604460792)
                break;
        }
        // Byte 274 tries -128 through -118, eleven values.
        for (int i = -128; i < -117; i++) {
            ret[274] = (byte)i;
            if(sha1_32(ret) == 1816723492)
                break;
        }
        for (int i = -51; i < -28; i++) {
            ret[275] = (byte)i;
            if(sha1_32(ret) == -1919979740)
                break;
        }
        for (int i = 67; i < 89; i++) {
            ret[276] = (byte)i;
            if(sha1_32(ret) == 1350948406)
                break;
        }
        for (int i = -73; i < -45; i++) {
            ret[277] = (byte)i;
            if(sha1_32(ret) == -1182627337)
                break;
        }
        for (int i = 71; i < 97; i++) {
            ret[278] = (byte)i;
            if(sha1_32(ret) == 1333518952)
                break;
        }
        for (int i = -57; i < -31; i++) {
            ret[279] = (byte)i;
            if(sha1_32(ret) == -1801980323)
                break;
        }
        for (int i = -97; i < -92; i++) {
            ret[280] = (byte)i;
            if(sha1_32(ret) == 1331087233)
                break;
        }
        // Byte 281 tries twenty values, 97 through 116, and its constant is repeated by the next
        // block.
        for (int i = 97; i < 117; i++) {
            ret[281] = (byte)i;
            if(sha1_32(ret) == -11962039)
                break;
        }
        // Byte 282 reuses byte 281's constant, so the expected value is 0, the restoring value.
        // The range -8 to 0 ends exactly at 0, so 0 is reached last; it is also the value left if
        // nothing earlier matches.
        for (int i = -8; i < 1; i++) {
            ret[282] = (byte)i;
            if(sha1_32(ret) == -11962039)
                break;
        }
        for (int i = -94; i < -74; i++) {
            ret[283] = (byte)i;
            if(sha1_32(ret) == -1621902037)
                break;
        }
        for (int i = 52; i < 75; i++) {
            ret[284] = (byte)i;
            if(sha1_32(ret) == 1059336710)
                break;
        }
        for (int i = 31; i < 42; i++) {
            ret[285] = (byte)i;
            if(sha1_32(ret) == 955638605)
                break;
        }
        for (int i = -79; i < -58; i++) {
            ret[286] = (byte)i;
            if(sha1_32(ret) == -1806540647)
                break;
        }
        for (int i = -33; i < -8; i++) {
            ret[287] = (byte)i;
            if(sha1_32(ret) == 804209964)
                break;
        }
        // Byte 288 tries -1 through 24, twenty-six values.
        for (int i = -1; i < 25; i++) {
            ret[288] = (byte)i;
            if(sha1_32(ret) == 2103687047)
                break;
        }
        for (int i = 65; i < 94; i++) {
            ret[289] = (byte)i;
            if(sha1_32(ret) == -1035463797)
                break;
        }
        for (int i = 3; i < 21; i++) {
            ret[290] = (byte)i;
            if(sha1_32(ret) == -660277716)
                break;
        }
        for (int i = -101; i < -91; i++) {
            ret[291] = (byte)i;
            if(sha1_32(ret) == 586407128)
                break;
        }
        for (int i = 24; i < 45; i++) {
            ret[292] = (byte)i;
            if(sha1_32(ret) == -287891708)
                break;
        }
        for (int i = 68; i < 83; i++) {
            ret[293] = (byte)i;
            if(sha1_32(ret) == 1437976293)
                break;
        }
        // Byte 294 tries six values, 28 through 33.
        for (int i = 28; i < 34; i++) {
            ret[294] = (byte)i;
            if(sha1_32(ret) == -315298432)
                break;
        }
        for (int i = -75; i < -65; i++) {
            ret[295] = (byte)i;
            if(sha1_32(ret) == -702302872)
                break;
        }
        for (int i = -98; i < -76; i++) {
            ret[296] = (byte)i;
            if(sha1_32(ret) == -1112382128)
                break;
        }
        for (int i = 74; i < 103; i++) {
            ret[297] = (byte)i;
            if(sha1_32(ret) == 1894729289)
                break;
        }
        for (int i = -116; i < -90; i++) {
            ret[298] = (byte)i;
            if(sha1_32(ret) == -1053611579)
                break;
        }
        for (int i = 71; i < 98; i++) {
            ret[299] = (byte)i;
            if(sha1_32(ret) == -792734794)
                break;
        }
        // Byte 300 tries 72 through 85. Three hundred positions are now fixed and 832 after this
        // one are still zero.
        for (int i = 72; i < 86; i++) {
            ret[300] = (byte)i;
            if(sha1_32(ret) == 493797660)
                break;
        }
        for (int i = -113; i < -101; i++) {
            ret[301] = (byte)i;
            if(sha1_32(ret) == -1993084531)
                break;
        }
        for (int i = -128; i < -117; i++) {
            ret[302] = (byte)i;
            if(sha1_32(ret) == 430199739)
                break;
        }
        for (int i = 43; i < 57; i++) {
            ret[303] = (byte)i;
            if(sha1_32(ret) == 194365591)
                break;
        }
        for (int i = 63; i < 83; i++) {
            ret[304] = (byte)i;
            if(sha1_32(ret) == -1424538063)
                break;
        }
        for (int i = -118; i < -101; i++) {
            ret[305] = (byte)i;
            if(sha1_32(ret) == 1837223156)
                break;
        }
        // Byte 306 tries -16 through -10, seven values.
        for (int i = -16; i < -9; i++) {
            ret[306] = (byte)i;
            if(sha1_32(ret) == 1344758583)
                break;
        }
        for (int i = -85; i < -72; i++) {
            ret[307] = (byte)i;
            if(sha1_32(ret) == 458377985)
                break;
        }
        for (int i = -104; i < -91; i++) {
            ret[308] = (byte)i;
            if(sha1_32(ret) == 1163333384)
                break;
        }
        for (int i = -21; i < -12; i++) {
            ret[309] = (byte)i;
            if(sha1_32(ret) == 1423803078)
                break;
        }
        for (int i = -128; i < -119; i++) {
            ret[310] = (byte)i;
            if(sha1_32(ret) == 1404203926)
                break;
        }
        for (int i = 43; i < 66; i++) {
            ret[311] = (byte)i;
            if(sha1_32(ret) == 1140974162)
                break;
        }
        // Byte 312 tries -128 through -113, sixteen values.
        for (int i = -128; i < -112; i++) {
            ret[312] = (byte)i;
            if(sha1_32(ret) == -2045361112)
                break;
        }
        for (int i = -72; i < -59; i++) {
            ret[313] = (byte)i;
            if(sha1_32(ret) == -1534281078)
                break;
        }
        for (int i = 36; i < 49; i++) {
            ret[314] = (byte)i;
            if(sha1_32(ret) == 496084544)
                break;
        }
        for (int i = 116; i < 128; i++) {
            ret[315] = (byte)i;
            if(sha1_32(ret) == 382647400)
                break;
        }
        for (int i = -19; i < -5; i++) {
            ret[316] = (byte)i;
            if(sha1_32(ret) == 655809039)
                break;
        }
        for (int i = 77; i < 92; i++) {
            ret[317] = (byte)i;
            if(sha1_32(ret) == -1478965833)
                break;
        }
        for (int i = -102; i < -89; i++) {
            ret[318] = (byte)i;
            if(sha1_32(ret) == 97122331)
                break;
        }
        for (int i = 44; i < 60; i++) {
            ret[319] = (byte)i;
            if(sha1_32(ret) == 738694026)
                break;
        }
        for (int i = 52; i < 70; i++) {
            ret[320] = (byte)i;
            if(sha1_32(ret) == 1751993482)
                break;
        }
        for (int i = -15; i < 5; i++) {
            ret[321] = (byte)i;
            if(sha1_32(ret) == -1663021280)
                break;
        }
        for (int i = -8; i < 9; i++) {
            ret[322] = (byte)i;
            if(sha1_32(ret) == -321689554)
                break;
        }
        // Byte 323 can only be -78, -77 or -76.
        for (int i = -78; i < -75; i++) {
            ret[323] = (byte)i;
            if(sha1_32(ret) == -819659554)
                break;
        }
        for (int i = -101; i < -85; i++) {
            ret[324] = (byte)i;
            if(sha1_32(ret) == 164076084)
                break;
        }
        for (int i = 102; i < 118; i++) {
            ret[325] = (byte)i;
            if(sha1_32(ret) == -510161119)
                break;
        }
        for (int i = -126; i < -111; i++) {
            ret[326] = (byte)i;
            if(sha1_32(ret) == -622692392)
                break;
        }
        // Byte 327 tries only 124 and 125.
        for (int i = 124; i < 126; i++) {
            ret[327] = (byte)i;
            if(sha1_32(ret) == -983936823)
                break;
        }
        for (int i = 9; i < 19; i++) {
            ret[328] = (byte)i;
            if(sha1_32(ret) == -832391745)
                break;
        }
        for (int i = -66; i < -46; i++) {
            ret[329] = (byte)i;
            if(sha1_32(ret) == 1932973454)
                break;
        }
        for (int i = 79; i < 87; i++) {
            ret[330] = (byte)i;
            if(sha1_32(ret) == 1952120371)
                break;
        }
        for (int i = 27; i < 37; i++) {
            ret[331] = (byte)i;
            if(sha1_32(ret) == 1671735170)
                break;
        }
        // Byte 332 tries twenty-eight values, -49 through -22.
        for (int i = -49; i < -21; i++) {
            ret[332] = (byte)i;
            if(sha1_32(ret) == 480652009)
                break;
        }
        for (int i = -85; i < -57; i++) {
            ret[333] = (byte)i;
            if(sha1_32(ret) == 574133298)
                break;
        }
        for (int i = -28; i < -10; i++) {
            ret[334] = (byte)i;
            if(sha1_32(ret) == -2027543660)
                break;
        }
        for (int i = 2; i < 18; i++) {
            ret[335] = (byte)i;
            if(sha1_32(ret) == 190078336)
                break;
        }
        for (int i = 60; i < 73; i++) {
            ret[336] = (byte)i;
            if(sha1_32(ret) == -862584223)
                break;
        }
        for (int i = -128; i < -100; i++) {
            ret[337] = (byte)i;
            if(sha1_32(ret) == 930643315)
                break;
        }
        for (int i = -14; i < -1; i++) {
            ret[338] = (byte)i;
            if(sha1_32(ret) == 1184729724)
                break;
        }
        // Byte 339 has four candidates, 60 through 63.
        for (int i = 60; i < 64; i++) {
            ret[339] = (byte)i;
            if(sha1_32(ret) == -926385597)
                break;
        }
        for (int i = 117; i < 128; i++) {
            ret[340] = (byte)i;
            if(sha1_32(ret) == -2093281046)
                break;
        }
        for (int i = 23; i < 47; i++) {
            ret[341] = (byte)i;
            if(sha1_32(ret) == 256023775)
                break;
        }
        for (int i = 119; i < 128; i++) {
            ret[342] = (byte)i;
            if(sha1_32(ret) == -303140468)
                break;
        }
        for (int i = -124; i < -110; i++) {
            ret[343] = (byte)i;
            if(sha1_32(ret) == -393229183)
                break;
        }
        for (int i = -114; i < -97; i++) {
            ret[344] = (byte)i;
            if(sha1_32(ret) == -1495122924)
                break;
        }
        for (int i = -60; i < -53; i++) {
            ret[345] = (byte)i;
            if(sha1_32(ret) == -1647888265)
                break;
        }
        // Byte 346 tries 45, 46 and 47.
        for (int i = 45; i < 48; i++) {
            ret[346] = (byte)i;
            if(sha1_32(ret) == 2098666039)
                break;
        }
        // Byte 347 has twenty-four candidates from -97 to -74, and its constant is repeated by the
        // next block.
        for (int i = -97; i < -73; i++) {
            ret[347] = (byte)i;
            if(sha1_32(ret) == -559685455)
                break;
        }
        // Byte 348 reuses byte 347's constant, so the value that restores the matched buffer is 0;
        // the range -9 to 4 reaches 0 at its tenth step.
        for (int i = -9; i < 5; i++) {
            ret[348] = (byte)i;
            if(sha1_32(ret) == -559685455)
                break;
        }
        for (int i = -60; i < -40; i++) {
            ret[349] = (byte)i;
            if(sha1_32(ret) == 269743307)
                break;
        }
        for (int i = 17; i < 32; i++) {
            ret[350] = (byte)i;
            if(sha1_32(ret) == 832658043)
                break;
        }
        for (int i = -54; i < -43; i++) {
            ret[351] = (byte)i;
            if(sha1_32(ret) == -1783091819)
                break;
        }
        for (int i = -25; i < -16; i++) {
            ret[352] = (byte)i;
            if(sha1_32(ret) == -874817913)
                break;
        }
        for (int i = -95; i < -71; i++) {
            ret[353] = (byte)i;
            if(sha1_32(ret) == 1069847557)
                break;
        }
        for (int i = -89; i < -68; i++) {
            ret[354] = (byte)i;
            if(sha1_32(ret) == 714252378)
                break;
        }
        for (int i = -92; i < -73; i++) {
            ret[355] = (byte)i;
            if(sha1_32(ret) == -1874302748)
                break;
        }
        for (int i = -12; i < 0; i++) {
            ret[356] = (byte)i;
            if(sha1_32(ret) == -1082049479)
                break;
        }
        for (int i = -39; i < -32; i++) {
            ret[357] = (byte)i;
            if(sha1_32(ret) == -1490507133)
                break;
        }
        for (int i = -104; i < -93; i++) {
            ret[358] = (byte)i;
            if(sha1_32(ret) == -627500423)
                break;
        }
        // Byte 359 tries 31, 32 and 33.
        for (int i = 31; i < 34; i++) {
            ret[359] = (byte)i;
            if(sha1_32(ret) == -630603207)
                break;
        }
        for (int i = -57; i < -41; i++) {
            ret[360] = (byte)i;
            if(sha1_32(ret) == -1372979875)
                break;
        }
        for (int i = 43; i < 69; i++) {
            ret[361] = (byte)i;
            if(sha1_32(ret) == 678673157)
                break;
        }
        for (int i = -105; i < -89; i++) {
            ret[362] = (byte)i;
            if(sha1_32(ret) == 302250905)
                break;
        }
        for (int i = -26; i < -1; i++) {
            ret[363] = (byte)i;
            if(sha1_32(ret) == -2110749242)
                break;
        }
        for (int i = 61; i < 73; i++) {
            ret[364] = (byte)i;
            if(sha1_32(ret) == 902764570)
                break;
        }
        for (int i = -85; i < -65; i++) {
            ret[365] = (byte)i;
            if(sha1_32(ret) == -142559513)
                break;
        }
        for (int i = 5; i < 23; i++) {
            ret[366] = (byte)i;
            if(sha1_32(ret) == -1362138459)
                break;
        }
        // Byte 367 tries 121 through 127, seven values.
        for (int i = 121; i < 128; i++) {
            ret[367] = (byte)i;
            if(sha1_32(ret) == 1032421307)
                break;
        }
        for (int i = 72; i < 92; i++) {
            ret[368] = (byte)i;
            if(sha1_32(ret) == 1266194540)
                break;
        }
        for (int i = 113; i < 128; i++) {
            ret[369] = (byte)i;
            if(sha1_32(ret) == -1489873287)
                break;
        }
        for (int i = 44; i < 65; i++) {
            ret[370] = (byte)i;
            if(sha1_32(ret) == 1035157021)
                break;
        }
        for (int i = -17; i < -9; i++) {
            ret[371] = (byte)i;
            if(sha1_32(ret) == -576778287)
                break;
        }
        for (int i = 19; i < 30; i++) {
            ret[372] = (byte)i;
            if(sha1_32(ret) == -1723375566)
                break;
        }
        for (int i = -104; i < -82; i++) {
            ret[373] = (byte)i;
            if(sha1_32(ret) == -1584657665)
                break;
        }
        for (int i = 74; i < 86; i++) {
            ret[374] = (byte)i;
            if(sha1_32(ret) == -1920738192)
                break;
        }
        for (int i = 54; i < 73; i++) {
            ret[375] = (byte)i;
            if(sha1_32(ret) == -702273007)
                break;
        }
        for (int i = -118; i < -102; i++) {
            ret[376] = (byte)i;
            if(sha1_32(ret) == -303293468)
                break;
        }
        for (int i = -120; i < -95; i++) {
            ret[377] = (byte)i;
            if(sha1_32(ret) == -174231558)
                break;
        }
        for (int i = -16; i < -1; i++) {
            ret[378] = (byte)i;
            if(sha1_32(ret) == -1180788104)
                break;
        }
        for (int i = -34; i < -13; i++) {
            ret[379] = (byte)i;
            if(sha1_32(ret) == -43865525)
                break;
        }
        // Byte 380 tries -128 through -117, twelve values.
        for (int i = -128; i < -116; i++) {
            ret[380] = (byte)i;
            if(sha1_32(ret) == 989716443)
                break;
        }
        for (int i = 115; i < 128; i++) {
            ret[381] = (byte)i;
            if(sha1_32(ret) == 515629176)
                break;
        }
        for (int i = -36; i < -23; i++) {
            ret[382] = (byte)i;
            if(sha1_32(ret) == -3570927)
                break;
        }
        for (int i = -37; i < -12; i++) {
            ret[383] = (byte)i;
            if(sha1_32(ret) == -159723162)
                break;
        }
        for (int i = -113; i < -92; i++) {
            ret[384] = (byte)i;
            if(sha1_32(ret) == 660481711)
                break;
        }
        for (int i = -24; i < -10; i++) {
            ret[385] = (byte)i;
            if(sha1_32(ret) == 1241615414)
                break;
        }
        for (int i = -100; i < -87; i++) {
            ret[386] = (byte)i;
            if(sha1_32(ret) == -385521256)
                break;
        }
        for (int i = -38; i < -26; i++) {
            ret[387] = (byte)i;
            if(sha1_32(ret) == -1637996731)
                break;
        }
        // Byte 388 can only be -103, -102 or -101.
        for (int i = -103; i < -100; i++) {
            ret[388] = (byte)i;
            if(sha1_32(ret) == 1345303709)
                break;
        }
        for (int i = -30; i < -3; i++) {
            ret[389] = (byte)i;
            if(sha1_32(ret) == -1734731470)
                break;
        }
        for (int i = 26; i < 45; i++) {
            ret[390] = (byte)i;
            if(sha1_32(ret) == -1134760022)
                break;
        }
        for (int i = -104; i < -76; i++) {
            ret[391] = (byte)i;
            if(sha1_32(ret) == -1365401102)
                break;
        }
        // Byte 392 has twenty-five candidates, -123 through -99.
        for (int i = -123; i < -98; i++) {
            ret[392] = (byte)i;
            if(sha1_32(ret) == 1917870346)
                break;
        }
        for (int i = 111; i < 128; i++) {
            ret[393] = (byte)i;
            if(sha1_32(ret) == 1868122114)
                break;
        }
        for (int i = 106; i < 114; i++) {
            ret[394] = (byte)i;
            if(sha1_32(ret) == 1834019163)
                break;
        }
        for (int i = -117; i < -97; i++) {
            ret[395] = (byte)i;
            if(sha1_32(ret) == 1836013)
                break;
        }
        for (int i = 38; i < 48; i++) {
            ret[396] = (byte)i;
            if(sha1_32(ret) == -264804954)
                break;
        }
        for (int i = 59; i < 76; i++) {
            ret[397] = (byte)i;
            if(sha1_32(ret) == 268892952)
                break;
        }
        // Byte 398 tries 85 through 94, and its constant is repeated by the next block.
        for (int i = 85; i < 95; i++) {
            ret[398] = (byte)i;
            if(sha1_32(ret) == 1969610372)
                break;
        }
        // Byte 399 reuses byte 398's constant, so the expected value is 0. The range starts at -1
        // and reaches 0 on the second trial.
        for (int i = -1; i < 13; i++) {
            ret[399] = (byte)i;
            if(sha1_32(ret) == 1969610372)
                break;
        }
        // Byte 400 tries twenty-four values, 41 through 64; four hundred positions are fixed
        // before it and 732 are zero after it.
        for (int i = 41; i < 65; i++) {
            ret[400] = (byte)i;
            if(sha1_32(ret) == 1084530589)
                break;
        }
        for (int i = -20; i < -16; i++) {
            ret[401] = (byte)i;
            if(sha1_32(ret) == -1109389771)
                break;
        }
        for (int i = 89; i < 113; i++) {
            ret[402] = (byte)i;
            if(sha1_32(ret) == 113602819)
                break;
        }
        for (int i = 103; i < 127; i++) {
            ret[403] = (byte)i;
            if(sha1_32(ret) == 1336308906)
                break;
        }
        for (int i = -7; i < -3; i++) {
            ret[404] = (byte)i;
            if(sha1_32(ret) == 746493802)
                break;
        }
        for (int i = 83; i < 93; i++) {
            ret[405] = (byte)i;
            if(sha1_32(ret) == 1165101625)
                break;
        }
        // Byte 406's range holds only -47, so the loop runs once. The byte is set to -47 whether
        // or not the prefix matches, and the comparison cannot change the outcome.
        for (int i = -47; i < -46; i++) {
            ret[406] = (byte)i;
            if(sha1_32(ret) == 1560934304)
                break;
        }
        for (int i = 68; i < 88; i++) {
            ret[407] = (byte)i;
            if(sha1_32(ret) == 335139425)
                break;
        }
        // Byte 408 tries -78, -77 and -76.
        for (int i = -78; i < -75; i++) {
            ret[408] = (byte)i;
            if(sha1_32(ret) == 1181161988)
                break;
        }
        for (int i = -80; i < -59; i++) {
            ret[409] = (byte)i;
            if(sha1_32(ret) == 366070143)
                break;
        }
        for (int i = -100; i < -86; i++) {
            ret[410] = (byte)i;
            if(sha1_32(ret) == -2009981729)
                break;
        }
        for (int i = -102; i < -82; i++) {
            ret[411] = (byte)i;
            if(sha1_32(ret) == -1806926574)
                break;
        }
        for (int i = 94; i < 105; i++) {
            ret[412] = (byte)i;
            if(sha1_32(ret) == -923914578)
                break;
        }
        for (int i = 66; i < 73; i++) {
            ret[413] = (byte)i;
            if(sha1_32(ret) == -1276167769)
                break;
        }
        for (int i = 39; i < 53; i++) {
            ret[414] = (byte)i;
            if(sha1_32(ret) == -2102876787)
                break;
        }
        for (int i = -93; i < -86; i++) {
            ret[415] = (byte)i;
            if(sha1_32(ret) == -417834233)
                break;
        }
        for (int i = -87; i < -72; i++) {
            ret[416] = (byte)i;
            if(sha1_32(ret) == 998618001)
                break;
        }
        for (int i = -70; i < -51; i++) {
            ret[417] = (byte)i;
            if(sha1_32(ret) == 1208609215)
                break;
        }
        for (int i = 79; i < 101; i++) {
            ret[418] = (byte)i;
            if(sha1_32(ret) == 73057304)
                break;
        }
        for (int i = -51; i < -32; i++) {
            ret[419] = (byte)i;
            if(sha1_32(ret) == 706731550)
                break;
        }
        for (int i = 35; i < 49; i++) {
            ret[420] = (byte)i;
            if(sha1_32(ret) == 1320738148)
                break;
        }
        // Byte 421 has four candidates, 42 through 45.
        for (int i = 42; i < 46; i++) {
            ret[421] = (byte)i;
            if(sha1_32(ret) == 2118629228)
                break;
        }
        for (int i = -92; i < -80; i++) {
            ret[422] = (byte)i;
            if(sha1_32(ret) == -1282716132)
                break;
        }
        for (int i = -24; i < -8; i++) {
            ret[423] = (byte)i;
            if(sha1_32(ret) == 30365151)
                break;
        }
        for (int i = -128; i < -120; i++) {
            ret[424] = (byte)i;
            if(sha1_32(ret) == 1687205024)
                break;
        }
        for (int i = 119; i < 124; i++) {
            ret[425] = (byte)i;
            if(sha1_32(ret) == -1342833177)
                break;
        }
        for (int i = 86; i < 103; i++) {
            ret[426] = (byte)i;
            if(sha1_32(ret) == -1459296542)
                break;
        }
        for (int i = -79; i < -59; i++) {
            ret[427] = (byte)i;
            if(sha1_32(ret) == -255500179)
                break;
        }
        for (int i = 106; i < 128; i++) {
            ret[428] = (byte)i;
            if(sha1_32(ret) == 210281934)
                break;
        }
        for (int i = -58; i < -45; i++) {
            ret[429] = (byte)i;
            if(sha1_32(ret) == 1972325498)
                break;
        }
        for (int i = 19; i < 33; i++) {
            ret[430] = (byte)i;
            if(sha1_32(ret) == 793187347)
                break;
        }
        // Byte 431 tries 2 through 6.
        for (int i = 2; i < 7; i++) {
            ret[431] = (byte)i;
            if(sha1_32(ret) == -1521524488)
                break;
        }
        for (int i = -29; i < -5; i++) {
            ret[432] = (byte)i;
            if(sha1_32(ret) == 817795329)
                break;
        }
        for (int i = -96; i < -74; i++) {
            ret[433] = (byte)i;
            if(sha1_32(ret) == -1634738318)
                break;
        }
        for (int i = 52; i < 75; i++) {
            ret[434] = (byte)i;
            if(sha1_32(ret) == 1851213317)
                break;
        }
        for (int i = -54; i < -36; i++) {
            ret[435] = (byte)i;
            if(sha1_32(ret) == 839926968)
                break;
        }
        for (int i = -30; i < -25; i++) {
            ret[436] = (byte)i;
            if(sha1_32(ret) == 956501018)
                break;
        }
        for (int i = 79; i < 92; i++) {
            ret[437] = (byte)i;
            if(sha1_32(ret) == 1091190181)
                break;
        }
        for (int i = 13; i < 29; i++) {
            ret[438] = (byte)i;
            if(sha1_32(ret) == -688571612)
                break;
        }
        for (int i = 17; i < 41; i++) {
            ret[439] = (byte)i;
            if(sha1_32(ret) == 1551228283)
                break;
        }
        for (int i = 120; i < 128; i++) {
            ret[440] = (byte)i;
            if(sha1_32(ret) == -1261614898)
                break;
        }
        // Byte 441 has thirty-one candidates, -78 through -48, the widest range so far; its worst
        // case is thirty-one full digests.
        for (int i = -78; i < -47; i++) {
            ret[441] = (byte)i;
            if(sha1_32(ret) == 882763164)
                break;
        }
        for (int i = -24; i < -13; i++) {
            ret[442] = (byte)i;
            if(sha1_32(ret) == 514176216)
                break;
        }
        for (int i = 63; i < 76; i++) {
            ret[443] = (byte)i;
            if(sha1_32(ret) == -2093885522)
                break;
        }
        // Byte 444 can only be -30 or -29.
        for (int i = -30; i < -28; i++) {
            ret[444] = (byte)i;
            if(sha1_32(ret) == 1746378307)
                break;
        }
        for (int i = 33; i < 56; i++) {
            ret[445] = (byte)i;
            if(sha1_32(ret) == -710738496)
                break;
        }
        for (int i = 9; i < 29; i++) {
            ret[446] = (byte)i;
            if(sha1_32(ret) == -785802196)
                break;
        }
        for (int i = 80; i < 91; i++) {
            ret[447] = (byte)i;
            if(sha1_32(ret) == -253372890)
                break;
        }
        for (int i = 42; i < 49; i++) {
            ret[448] = (byte)i;
            if(sha1_32(ret) == 28934772)
                break;
        }
        for (int i = -66; i < -51; i++) {
            ret[449] = (byte)i;
            if(sha1_32(ret) == 267712867)
                break;
        }
        for (int i = 78; i < 87; i++) {
            ret[450] = (byte)i;
            if(sha1_32(ret) == -2008078433)
                break;
        }
        for (int i = 32; i < 52; i++) {
            ret[451] = (byte)i;
            if(sha1_32(ret) == -475970528)
                break;
        }
        for (int i = 33; i < 52; i++) {
            ret[452] = (byte)i;
            if(sha1_32(ret) == 1717065533)
                break;
        }
        for (int i = 45; i < 56; i++) {
            ret[453] = (byte)i;
            if(sha1_32(ret) == -1419667723)
                break;
        }
        // Byte 454 tries -128 through -119, ten values.
        for (int i = -128; i < -118; i++) {
            ret[454] = (byte)i;
            if(sha1_32(ret) == -2071412067)
                break;
        }
        for (int i = 23; i < 40; i++) {
            ret[455] = (byte)i;
            if(sha1_32(ret) == -1835204204)
                break;
        }
        for (int i = 87; i < 105; i++) {
            ret[456] = (byte)i;
            if(sha1_32(ret) == -1014951066)
                break;
        }
        for (int i = -87; i < -71; i++) {
            ret[457] = (byte)i;
            if(sha1_32(ret) == -1301316622)
                break;
        }
        for (int i = -128; i < -107; i++) {
            ret[458] = (byte)i;
            if(sha1_32(ret) == 1895103586)
                break;
        }
        for (int i = 89; i < 105; i++) {
            ret[459] = (byte)i;
            if(sha1_32(ret) == 816952058)
                break;
        }
        for (int i = -46; i < -35; i++) {
            ret[460] = (byte)i;
            if(sha1_32(ret) == -1785485017)
                break;
        }
        for (int i = -73; i < -60; i++) {
            ret[461] = (byte)i;
            if(sha1_32(ret) == -352693151)
                break;
        }
        // Byte 462 tries 71, 72 and 73.
        for (int i = 71; i < 74; i++) {
            ret[462] = (byte)i;
            if(sha1_32(ret) == -670735200)
                break;
        }
        for (int i = -61; i < -43; i++) {
            ret[463] = (byte)i;
            if(sha1_32(ret) == -784206160)
                break;
        }
        for (int i = -75; i < -69; i++) {
            ret[464] = (byte)i;
            if(sha1_32(ret) == -1347472315)
                break;
        }
        for (int i = 70; i < 88; i++) {
            ret[465] = (byte)i;
            if(sha1_32(ret) == -579294625)
                break;
        }
        // Byte 466 tries -1 through 9, eleven values including 0.
        for (int i = -1; i < 10; i++) {
            ret[466] = (byte)i;
            if(sha1_32(ret) == 586941768)
                break;
        }
        for (int i = -85; i < -75; i++) {
            ret[467] = (byte)i;
            if(sha1_32(ret) == -555534442)
                break;
        }
        for (int i = -34; i < -9; i++) {
            ret[468] = (byte)i;
            if(sha1_32(ret) == 2035964541)
                break;
        }
        for (int i = -20; i < 2; i++) {
            ret[469] = (byte)i;
            if(sha1_32(ret) == -1313297752)
                break;
        }
        for (int i = -52; i < -27; i++) {
            ret[470] = (byte)i;
            if(sha1_32(ret) == -1627980972)
                break;
        }
        for (int i = -115; i < -95; i++) {
            ret[471] = (byte)i;
            if(sha1_32(ret) == -1132151253)
                break;
        }
        for (int i = -37; i < -24; i++) {
            ret[472] = (byte)i;
            if(sha1_32(ret) == 126339348)
                break;
        }
        // Byte 473 tries -127 through -116, twelve values.
        for (int i = -127; i < -115; i++) {
            ret[473] = (byte)i;
            if(sha1_32(ret) == -2137217465)
                break;
        }
        for (int i = -84; i < -69; i++) {
            ret[474] = (byte)i;
            if(sha1_32(ret) == 2132450162)
                break;
        }
        for (int i = -76; i < -54; i++) {
            ret[475] = (byte)i;
            if(sha1_32(ret) == 1521641240)
                break;
        }
        for (int i = -33; i < -10; i++) {
            ret[476] = (byte)i;
            if(sha1_32(ret) == 1291093008)
                break;
        }
        for (int i = -86; i < -67; i++) {
            ret[477] = (byte)i;
            if(sha1_32(ret) == 249391483)
                break;
        }
        for (int i = 101; i < 108; i++) {
            ret[478] = (byte)i;
            if(sha1_32(ret) == 1324286969)
                break;
        }
        for (int i = -26; i < -8; i++) {
            ret[479] = (byte)i;
            if(sha1_32(ret) == 2070358985)
                break;
        }
        for (int i = -33; i < -19; i++) {
            ret[480] = (byte)i;
            if(sha1_32(ret) == -1551078232)
                break;
        }
        for (int i = 49; i < 71; i++) {
            ret[481] = (byte)i;
            if(sha1_32(ret) == 1788422386)
                break;
        }
        for (int i = -52; i < -40; i++) {
            ret[482] = (byte)i;
            if(sha1_32(ret) == 38288983)
                break;
        }
        for (int i = 36; i < 62; i++) {
            ret[483] = (byte)i;
            if(sha1_32(ret) == 539340879)
                break;
        }
        for (int i = -59; i < -46; i++) {
            ret[484] = (byte)i;
            if(sha1_32(ret) == 400544655)
                break;
        }
        // Byte 485 tries 108 through 127, twenty values.
        for (int i = 108; i < 128; i++) {
            ret[485] = (byte)i;
            if(sha1_32(ret) == 1728693505)
                break;
        }
        for (int i = -17; i < -11; i++) {
            ret[486] = (byte)i;
            if(sha1_32(ret) == -1671774537)
                break;
        }
        for (int i = -22; i < -17; i++) {
            ret[487] = (byte)i;
            if(sha1_32(ret) == 97381792)
                break;
        }
        for (int i = -111; i < -101; i++) {
            ret[488] = (byte)i;
            if(sha1_32(ret) == 1803013216)
                break;
        }
        for (int i = 12; i < 29; i++) {
            ret[489] = (byte)i;
            if(sha1_32(ret) == -1622479836)
                break;
        }
        // Byte 490 tries -128 through -123, six values.
        for (int i = -128; i < -122; i++) {
            ret[490] = (byte)i;
            if(sha1_32(ret) == 1571771715)
                break;
        }
        for (int i = -35; i < -29; i++) {
            ret[491] = (byte)i;
            if(sha1_32(ret) == -577455861)
                break;
        }
        for (int i = 46; i < 65; i++) {
            ret[492] = (byte)i;
            if(sha1_32(ret) == 216043522)
                break;
        }
        for (int i = 43; i < 49; i++) {
            ret[493] = (byte)i;
            if(sha1_32(ret) == -164131772)
                break;
        }
        for (int i = 8; i < 32; i++) {
            ret[494] = (byte)i;
            if(sha1_32(ret) == -2088476515)
                break;
        }
        for (int i = 83; i < 96; i++) {
            ret[495] = (byte)i;
            if(sha1_32(ret) == -1156394338)
                break;
        }
        for (int i = -78; i < -71; i++) {
            ret[496] = (byte)i;
            if(sha1_32(ret) == 1811019409)
                break;
        }
        for (int i = -91; i < -73; i++) {
            ret[497] = (byte)i;
            if(sha1_32(ret) == -1199649796)
                break;
        }
        for (int i = 13; i < 32; i++) {
            ret[498] = (byte)i;
            if(sha1_32(ret) == -1579457092)
                break;
        }
        for (int i = -61; i < -45; i++) {
            ret[499] = (byte)i;
            if(sha1_32(ret) == 1118379223)
                break;
        }
        // Byte 500 tries -40 through -19, twenty-two values. Five hundred positions are fixed and
        // 632 after it remain zero.
        for (int i = -40; i < -18; i++) {
            ret[500] = (byte)i;
            if(sha1_32(ret) == -1906390336)
                break;
        }
        for (int i = -90; i < -82; i++) {
            ret[501] = (byte)i;
            if(sha1_32(ret) == -459421853)
                break;
        }
        for (int i = -36; i < -18; i++) {
            ret[502] = (byte)i;
            if(sha1_32(ret) == -64456046)
                break;
        }
        for (int i = 57; i < 83; i++) {
            ret[503] = (byte)i;
            if(sha1_32(ret) == -228518311)
                break;
        }
        for (int i = -52; i < -27; i++) {
            ret[504] = (byte)i;
            if(sha1_32(ret) == -197419438)
                break;
        }
        for (int i = 119; i < 128; i++) {
            ret[505] = (byte)i;
            if(sha1_32(ret) == -943974571)
                break;
        }
        for (int i = -42; i < -29; i++) {
            ret[506] = (byte)i;
            if(sha1_32(ret) == 1696533788)
                break;
        }
        for (int i = 15; i < 32; i++) {
            ret[507] = (byte)i;
            if(sha1_32(ret) == 572321912)
                break;
        }
        for (int i = -35; i < -20; i++) {
            ret[508] = (byte)i;
            if(sha1_32(ret) == -894489353)
                break;
        }
        for (int i = -16; i < -3; i++) {
            ret[509] = (byte)i;
            if(sha1_32(ret) == 182748621)
                break;
        }
        for (int i = -36; i < -17; i++) {
            ret[510] = (byte)i;
            if(sha1_32(ret) == 356804079)
                break;
        }
        for (int i = -59; i < -42; i++) {
            ret[511] = (byte)i;
            if(sha1_32(ret) == -1958198253)
                break;
        }
        // Byte 512 tries 57 through 61.
        for (int i = 57; i < 62; i++) {
            ret[512] = (byte)i;
            if(sha1_32(ret) == -2058533063)
                break;
        }
        // Byte 513 can only be 72, 73 or 74.
        for (int i = 72; i < 75; i++) {
            ret[513] = (byte)i;
            if(sha1_32(ret) == -2056365939)
                break;
        }
        for (int i = 121; i < 128; i++) {
            ret[514] = (byte)i;
            if(sha1_32(ret) == 258158239)
                break;
        }
        // Byte 515 has four candidates, -36 through -33.
        for (int i = -36; i < -32; i++) {
            ret[515] = (byte)i;
            if(sha1_32(ret) == -1219715430)
                break;
        }
        for (int i = -51; i < -41; i++) {
            ret[516] = (byte)i;
            if(sha1_32(ret) == 518691641)
                break;
        }
        for (int i = -128; i < -122; i++) {
            ret[517] = (byte)i;
            if(sha1_32(ret) == -625472987)
                break;
        }
        for (int i = -1; i < 18; i++) {
            ret[518] = (byte)i;
            if(sha1_32(ret) == 290447101)
                break;
        }
        for (int i = -35; i < -14; i++) {
            ret[519] = (byte)i;
            if(sha1_32(ret) == 724776476)
                break;
        }
        for (int i = 119; i < 126; i++) {
            ret[520] = (byte)i;
            if(sha1_32(ret) == -60148789)
                break;
        }
        for (int i = -44; i < -35; i++) {
            ret[521] = (byte)i;
            if(sha1_32(ret) == 1864435899)
                break;
        }
        for (int i = -28; i < -15; i++) {
            ret[522] = (byte)i;
            if(sha1_32(ret) == -1155294366)
                break;
        }
        // Byte 523 has twenty-nine candidates, 83 through 111.
        for (int i = 83; i < 112; i++) {
            ret[523] = (byte)i;
            if(sha1_32(ret) == -307135586)
                break;
        }
        for (int i = -10; i < 7; i++) {
            ret[524] = (byte)i;
            if(sha1_32(ret) == 877373336)
                break;
        }
        for (int i = 31; i < 44; i++) {
            ret[525] = (byte)i;
            if(sha1_32(ret) == 1211787683)
                break;
        }
        for (int i = -35; i < -17; i++) {
            ret[526] = (byte)i;
            if(sha1_32(ret) == 644188723)
                break;
        }
        for (int i = -20; i < -2; i++) {
            ret[527] = (byte)i;
            if(sha1_32(ret) == 602754125)
                break;
        }
        for (int i = 16; i < 33; i++) {
            ret[528] = (byte)i;
            if(sha1_32(ret) == 650601374)
                break;
        }
        for (int i = 97; i < 114; i++) {
            ret[529] = (byte)i;
            if(sha1_32(ret) == -1944765787)
                break;
        }
        for (int i = -45; i < -36; i++) {
            ret[530] = (byte)i;
            if(sha1_32(ret) == 174103896)
                break;
        }
        for (int i = 21; i < 35; i++) {
            ret[531] = (byte)i;
            if(sha1_32(ret) == -1323419438)
                break;
        }
        for (int i = -81; i < -69; i++) {
            ret[532] = (byte)i;
            if(sha1_32(ret) == 1983605327)
                break;
        }
        for (int i = -83; i < -72; i++) {
            ret[533] = (byte)i;
            if(sha1_32(ret) == 1379970678)
                break;
        }
        for (int i = 6; i < 16; i++) {
            ret[534] = (byte)i;
            if(sha1_32(ret) == 2072088078)
                break;
        }
        for (int i = 56; i < 73; i++) {
            ret[535] = (byte)i;
            if(sha1_32(ret) == -1312879640)
                break;
        }
        for (int i = -62; i < -42; i++) {
            ret[536] = (byte)i;
            if(sha1_32(ret) == 725960676)
                break;
        }
        // Byte 537 can only be -22 or -21.
        for (int i = -22; i < -20; i++) {
            ret[537] = (byte)i;
            if(sha1_32(ret) == -238401298)
                break;
        }
        for (int i = 5; i < 16; i++) {
            ret[538] = (byte)i;
            if(sha1_32(ret) == -808167707)
                break;
        }
        for (int i = -128; i < -108; i++) {
            ret[539] = (byte)i;
            if(sha1_32(ret) == 51984870)
                break;
        }
        for (int i = 13; i < 35; i++) {
            ret[540] = (byte)i;
            if(sha1_32(ret) == -1345912143)
                break;
        }
        for (int i = 35; i < 44; i++) {
            ret[541] = (byte)i;
            if(sha1_32(ret) == -1272686269)
                break;
        }
        for (int i = -35; i < -19; i++) {
            ret[542] = (byte)i;
            if(sha1_32(ret) == -1379639866)
                break;
        }
        for (int i = -92; i < -67; i++) {
            ret[543] = (byte)i;
            if(sha1_32(ret) == 1266181967)
                break;
        }
        for (int i = 30; i < 53; i++) {
            ret[544] = (byte)i;
            if(sha1_32(ret) == 1154983823)
                break;
        }
        for (int i = -54; i < -25; i++) {
            ret[545] = (byte)i;
            if(sha1_32(ret) == 1986611341)
                break;
        }
        // Byte 546 tries 123 through 127.
        for (int i = 123; i < 128; i++) {
            ret[546] = (byte)i;
            if(sha1_32(ret) == -544993404)
                break;
        }
        for (int i = -34; i < -13; i++) {
            ret[547] = (byte)i;
            if(sha1_32(ret) == -116971673)
                break;
        }
        for (int i = -29; i < -8; i++) {
            ret[548] = (byte)i;
            if(sha1_32(ret) == 840091076)
                break;
        }
        for (int i = 109; i < 127; i++) {
            ret[549] = (byte)i;
            if(sha1_32(ret) == 811847663)
                break;
        }
        for (int i = -71; i < -47; i++) {
            ret[550] = (byte)i;
            if(sha1_32(ret) == 1334710803)
                break;
        }
        for (int i = 29; i < 40; i++) {
            ret[551] = (byte)i;
            if(sha1_32(ret) == -399943871)
                break;
        }
        for (int i = 35; i < 44; i++) {
            ret[552] = (byte)i;
            if(sha1_32(ret) == -1640156713)
                break;
        }
        for (int i = -52; i < -39; i++) {
            ret[553] = (byte)i;
            if(sha1_32(ret) == 882426019)
                break;
        }
        for (int i = 23; i < 39; i++) {
            ret[554] = (byte)i;
            if(sha1_32(ret) == 47129247)
                break;
        }
        for (int i = -97; i < -81; i++) {
            ret[555] = (byte)i;
            if(sha1_32(ret) == 33349134)
                break;
        }
        for (int i = 1; i < 11; i++) {
            ret[556] = (byte)i;
            if(sha1_32(ret) == 1207228488)
                break;
        }
        for (int i = -100; i < -89; i++) {
            ret[557] = (byte)i;
            if(sha1_32(ret) == 850612000)
                break;
        }
        // Byte 558 tries only 61 and 62.
        for (int i = 61; i < 63; i++) {
            ret[558] = (byte)i;
            if(sha1_32(ret) == 994461718)
                break;
        }
        for (int i = -54; i < -32; i++) {
            ret[559] = (byte)i;
            if(sha1_32(ret) == 245999602)
                break;
        }
        for (int i = 39; i < 64; i++) {
            ret[560] = (byte)i;
            if(sha1_32(ret) == -1180408397)
                break;
        }
        for (int i = -28; i < -4; i++) {
            ret[561] = (byte)i;
            if(sha1_32(ret) == -1615663032)
                break;
        }
        for (int i = -123; i < -107; i++) {
            ret[562] = (byte)i;
            if(sha1_32(ret) == 2079003614)
                break;
        }
        for (int i = -22; i < -10; i++) {
            ret[563] = (byte)i;
            if(sha1_32(ret) == -2057074224)
                break;
        }
        for (int i = -102; i < -84; i++) {
            ret[564] = (byte)i;
            if(sha1_32(ret) == -306041467)
                break;
        }
        for (int i = 36; i < 60; i++) {
            ret[565] = (byte)i;
            if(sha1_32(ret) == -1548860177)
                break;
        }
        for (int i = 86; i < 108; i++) {
            ret[566] = (byte)i;
            if(sha1_32(ret) == 681072985)
                break;
        }
        // Byte 567 tries -128 through -116, thirteen values.
        for (int i = -128; i < -115; i++) {
            ret[567] = (byte)i;
            if(sha1_32(ret) == 1340570122)
                break;
        }
        for (int i = -40; i < -14; i++) {
            ret[568] = (byte)i;
            if(sha1_32(ret) == -1240003580)
                break;
        }
        for (int i = 49; i < 75; i++) {
            ret[569] = (byte)i;
            if(sha1_32(ret) == -2005398263)
                break;
        }
        for (int i = 57; i < 78; i++) {
            ret[570] = (byte)i;
            if(sha1_32(ret) == 178339099)
                break;
        }
        for (int i = 34; i < 48; i++) {
            ret[571] = (byte)i;
            if(sha1_32(ret) == -67531040)
                break;
        }
        for (int i = -128; i < -117; i++) {
            ret[572] = (byte)i;
            if(sha1_32(ret) == -444061789)
                break;
        }
        for (int i = -127; i < -110; i++) {
            ret[573] = (byte)i;
            if(sha1_32(ret) == 764880534)
                break;
        }
        for (int i = -21; i < -3; i++) {
            ret[574] = (byte)i;
            if(sha1_32(ret) == -600050684)
                break;
        }
        for (int i = -8; i < 7; i++) {
            ret[575] = (byte)i;
            if(sha1_32(ret) == -1563074056)
                break;
        }
        // Byte 576 tries nineteen values, -128 through -110.
        for (int i = -128; i < -109; i++) {
            ret[576] = (byte)i;
            if(sha1_32(ret) == 1125227956)
                break;
        }
        for (int i = 9; i < 31; i++) {
            ret[577] = (byte)i;
            if(sha1_32(ret) == 915054861)
                break;
        }
        for (int i = -109; i < -86; i++) {
            ret[578] = (byte)i;
            if(sha1_32(ret) == -1937552333)
                break;
        }
        for (int i = -107; i < -91; i++) {
            ret[579] = (byte)i;
            if(sha1_32(ret) == -1967540947)
                break;
        }
        for (int i = -121; i < -109; i++) {
            ret[580] = (byte)i;
            if(sha1_32(ret) == -1515579086)
                break;
        }
        for (int i = 107; i < 119; i++) {
            ret[581] = (byte)i;
            if(sha1_32(ret) == 1670943592)
                break;
        }
        for (int i = 67; i < 88; i++) {
            ret[582] = (byte)i;
            if(sha1_32(ret) == 1043779473)
                break;
        }
        for (int i = -104; i < -97; i++) {
            ret[583] = (byte)i;
            if(sha1_32(ret) == 114534875)
                break;
        }
        for (int i = -89; i < -65; i++) {
            ret[584] = (byte)i;
            if(sha1_32(ret) == 1281442982)
                break;
        }
        for (int i = -38; i < -17; i++) {
            ret[585] = (byte)i;
            if(sha1_32(ret) == -1838731568)
                break;
        }
        for (int i = -95; i < -67; i++) {
            ret[586] = (byte)i;
            if(sha1_32(ret) == 778713634)
                break;
        }
        for (int i = -72; i < -52; i++) {
            ret[587] = (byte)i;
            if(sha1_32(ret) == 1474488172)
                break;
        }
        for (int i = 44; i < 65; i++) {
            ret[588] = (byte)i;
            if(sha1_32(ret) == 444271723)
                break;
        }
        // Byte 589 has twenty-seven candidates, -14 through 12, a range around zero.
        for (int i = -14; i < 13; i++) {
            ret[589] = (byte)i;
            if(sha1_32(ret) == 1162666807)
                break;
        }
        for (int i = -3; i < 18; i++) {
            ret[590] = (byte)i;
            if(sha1_32(ret) == 1891094777)
                break;
        }
        // Byte 591 tries -3 through 2, six values that include 0.
        for (int i = -3; i < 3; i++) {
            ret[591] = (byte)i;
            if(sha1_32(ret) == 343980366)
                break;
        }
        // Byte 592 can only be -97, -96 or -95.
        for (int i = -97; i < -94; i++) {
            ret[592] = (byte)i;
            if(sha1_32(ret) == 2136870031)
                break;
        }
        for (int i = -63; i < -45; i++) {
            ret[593] = (byte)i;
            if(sha1_32(ret) == 308451980)
                break;
        }
        for (int i = 98; i < 113; i++) {
            ret[594] = (byte)i;
            if(sha1_32(ret) == 1427989620)
                break;
        }
        for (int i = 74; i < 84; i++) {
            ret[595] = (byte)i;
            if(sha1_32(ret) == 779880733)
                break;
        }
        for (int i = 121; i < 128; i++) {
            ret[596] = (byte)i;
            if(sha1_32(ret) == 1343273477)
                break;
        }
        for (int i = -113; i < -94; i++) {
            ret[597] = (byte)i;
            if(sha1_32(ret) == 2060277409)
                break;
        }
        for (int i = -128; i < -112; i++) {
            ret[598] = (byte)i;
            if(sha1_32(ret) == -1420744791)
                break;
        }
        for (int i = -14; i < 2; i++) {
            ret[599] = (byte)i;
            if(sha1_32(ret) == -1325189712)
                break;
        }
        // Byte 600 tries -102 through -90. Six hundred positions are fixed and 532 after it are
        // zero.
        for (int i = -102; i < -89; i++) {
            ret[600] = (byte)i;
            if(sha1_32(ret) == -1849066708)
                break;
        }
        for (int i = 55; i < 65; i++) {
            ret[601] = (byte)i;
            if(sha1_32(ret) == -692475324)
                break;
        }
        for (int i = -99; i < -75; i++) {
            ret[602] = (byte)i;
            if(sha1_32(ret) == -1090056377)
                break;
        }
        for (int i = -124; i < -105; i++) {
            ret[603] = (byte)i;
            if(sha1_32(ret) == 710555020)
                break;
        }
        for (int i = 72; i < 92; i++) {
            ret[604] = (byte)i;
            if(sha1_32(ret) == 355709246)
                break;
        }
        for (int i = 76; i < 91; i++) {
            ret[605] = (byte)i;
            if(sha1_32(ret) == 1143958655)
                break;
        }
        for (int i = -92; i < -72; i++) {
            ret[606] = (byte)i;
            if(sha1_32(ret) == 1409254782)
                break;
        }
        // Byte 607 can only be -128 or -127.
        for (int i = -128; i < -126; i++) {
            ret[607] = (byte)i;
            if(sha1_32(ret) == -1983943607)
                break;
        }
        for (int i = 67; i < 89; i++) {
            ret[608] = (byte)i;
            if(sha1_32(ret) == -657497508)
                break;
        }
        for (int i = 94; i < 113; i++) {
            ret[609] = (byte)i;
            if(sha1_32(ret) == 1497794557)
                break;
        }
        for (int i = -62; i < -39; i++) {
            ret[610] = (byte)i;
            if(sha1_32(ret) == -1144976468)
                break;
        }
        for (int i = 80; i < 88; i++) {
            ret[611] = (byte)i;
            if(sha1_32(ret) == -744261836)
                break;
        }
        // Byte 612 tries 99 through 103, five values.
        for (int i = 99; i < 104; i++) {
            ret[612] = (byte)i;
            if(sha1_32(ret) == -347297641)
                break;
        }
        for (int i = -116; i < -102; i++) {
            ret[613] = (byte)i;
            if(sha1_32(ret) == -1546419117)
                break;
        }
        for (int i = -128; i < -105; i++) {
            ret[614] = (byte)i;
            if(sha1_32(ret) == 1424145852)
                break;
        }
        for (int i = -104; i < -89; i++) {
            ret[615] = (byte)i;
            if(sha1_32(ret) == -543458858)
                break;
        }
        for (int i = 97; i < 117; i++) {
            ret[616] = (byte)i;
            if(sha1_32(ret) == -400963745)
                break;
        }
        for (int i = -77; i < -64; i++) {
            ret[617] = (byte)i;
            if(sha1_32(ret) == 2010665808)
                break;
        }
        for (int i = -34; i < -11; i++) {
            ret[618] = (byte)i;
            if(sha1_32(ret) == 1562159127)
                break;
        }
        for (int i = -99; i < -90; i++) {
            ret[619] = (byte)i;
            if(sha1_32(ret) == -1247656737)
                break;
        }
        // Byte 620 tries twenty-eight values, 76 through 103.
        for (int i = 76; i < 104; i++) {
            ret[620] = (byte)i;
            if(sha1_32(ret) == 488148762)
                break;
        }
        for (int i = 107; i < 126; i++) {
            ret[621] = (byte)i;
            if(sha1_32(ret) == 2085135201)
                break;
        }
        for (int i = 73; i < 88; i++) {
            ret[622] = (byte)i;
            if(sha1_32(ret) == 595100504)
                break;
        }
        for (int i = -83; i < -75; i++) {
            ret[623] = (byte)i;
            if(sha1_32(ret) == 960868639)
                break;
        }
        // Byte 624 tries six values, 10 through 15.
        for (int i = 10; i < 16; i++) {
            ret[624] = (byte)i;
            if(sha1_32(ret) == 1494941952)
                break;
        }
        for (int i = 89; i < 102; i++) {
            ret[625] = (byte)i;
            if(sha1_32(ret) == 1177520282)
                break;
        }
        for (int i = -8; i < 6; i++) {
            ret[626] = (byte)i;
            if(sha1_32(ret) == 456668789)
                break;
        }
        for (int i = -105; i < -87; i++) {
            ret[627] = (byte)i;
            if(sha1_32(ret) == -355014066)
                break;
        }
        for (int i = 96; i < 117; i++) {
            ret[628] = (byte)i;
            if(sha1_32(ret) == 1531780308)
                break;
        }
        for (int i = 40; i < 65; i++) {
            ret[629] = (byte)i;
            if(sha1_32(ret) == -389323062)
                break;
        }
        for (int i = -8; i < 14; i++) {
            ret[630] = (byte)i;
            if(sha1_32(ret) == 534604623)
                break;
        }
        for (int i = 102; i < 116; i++) {
            ret[631] = (byte)i;
            if(sha1_32(ret) == -1859071337)
                break;
        }
        for (int i = 65; i < 78; i++) {
            ret[632] = (byte)i;
            if(sha1_32(ret) == -2141001174)
                break;
        }
        // Byte 633 tries -128 through -120, nine values.
        for (int i = -128; i < -119; i++) {
            ret[633] = (byte)i;
            if(sha1_32(ret) == 1418532684)
                break;
        }
        for (int i = -103; i < -93; i++) {
            ret[634] = (byte)i;
            if(sha1_32(ret) == 1055522326)
                break;
        }
        for (int i = 58; i < 74; i++) {
            ret[635] = (byte)i;
            if(sha1_32(ret) == 2107009944)
                break;
        }
        for (int i = 107; i < 127; i++) {
            ret[636] = (byte)i;
            if(sha1_32(ret) == 1387936408)
                break;
        }
        for (int i = -71; i < -55; i++) {
            ret[637] = (byte)i;
            if(sha1_32(ret) == -1016672403)
                break;
        }
        for (int i = 114; i < 127; i++) {
            ret[638] = (byte)i;
            if(sha1_32(ret) == -1922072793)
                break;
        }
        for (int i = 117; i < 128; i++) {
            ret[639] = (byte)i;
            if(sha1_32(ret) == 1771314149)
                break;
        }
        for (int i = 91; i < 110; i++) {
            ret[640] = (byte)i;
            if(sha1_32(ret) == -1677903187)
                break;
        }
        // Byte 641 tries -65 through -61.
        for (int i = -65; i < -60; i++) {
            ret[641] = (byte)i;
            if(sha1_32(ret) == -189658843)
                break;
        }
        for (int i = -42; i < -15; i++) {
            ret[642] = (byte)i;
            if(sha1_32(ret) == -590990077)
                break;
        }
        for (int i = 43; i < 57; i++) {
            ret[643] = (byte)i;
            if(sha1_32(ret) == 228189589)
                break;
        }
        for (int i = -66; i < -43; i++) {
            ret[644] = (byte)i;
            if(sha1_32(ret) == -17226812)
                break;
        }
        for (int i = -79; i < -63; i++) {
            ret[645] = (byte)i;
            if(sha1_32(ret) == 2095992552)
                break;
        }
        // Byte 646 tries -5 through 0, six values, with 0 as the final candidate and so also the
        // value left on no match.
        for (int i = -5; i < 1; i++) {
            ret[646] = (byte)i;
            if(sha1_32(ret) == 1956927689)
                break;
        }
        for (int i = -74; i < -45; i++) {
            ret[647] = (byte)i;
            if(sha1_32(ret) == -1066716156)
                break;
        }
        for (int i = -30; i < -5; i++) {
            ret[648] = (byte)i;
            if(sha1_32(ret) == -1275744402)
                break;
        }
        for (int i = -104; i < -77; i++) {
            ret[649] = (byte)i;
            if(sha1_32(ret) == 1658550484)
                break;
        }
        for (int i = 14; i < 33; i++) {
            ret[650] = (byte)i;
            if(sha1_32(ret) == 1845517146)
                break;
        }
        for (int i = -74; i < -68; i++) {
            ret[651] = (byte)i;
            if(sha1_32(ret) == -1089634920)
                break;
        }
        for (int i = -67; i < -57; i++) {
            ret[652] = (byte)i;
            if(sha1_32(ret) == -1770888964)
                break;
        }
        for (int i = -57; i < -35; i++) {
            ret[653] = (byte)i;
            if(sha1_32(ret) == -433137389)
                break;
        }
        for (int i = 72; i < 89; i++) {
            ret[654] = (byte)i;
            if(sha1_32(ret) == 1186339400)
                break;
        }
        for (int i = 104; i < 116; i++) {
            ret[655] = (byte)i;
            if(sha1_32(ret) == 287038884)
                break;
        }
        for (int i = 81; i < 94; i++) {
            ret[656] = (byte)i;
            if(sha1_32(ret) == 1688870010)
                break;
        }
        // Byte 657 tries 123 through 127.
        for (int i = 123; i < 128; i++) {
            ret[657] = (byte)i;
            if(sha1_32(ret) == 150875450)
                break;
        }
        for (int i = 92; i < 107; i++) {
            ret[658] = (byte)i;
            if(sha1_32(ret) == -474521943)
                break;
        }
        for (int i = 50; i < 69; i++) {
            ret[659] = (byte)i;
            if(sha1_32(ret) == 410943932)
                break;
        }
        for (int i = -80; i < -72; i++) {
            ret[660] = (byte)i;
            if(sha1_32(ret) == 157557203)
                break;
        }
        for (int i = -128; i < -118; i++) {
            ret[661] = (byte)i;
            if(sha1_32(ret) == 1313345877)
                break;
        }
        for (int i = 93; i < 115; i++) {
            ret[662] = (byte)i;
            if(sha1_32(ret) == 1347807048)
                break;
        }
        for (int i = -2; i < 10; i++) {
            ret[663] = (byte)i;
            if(sha1_32(ret) == -2030210057)
                break;
        }
        for (int i = -57; i < -31; i++) {
            ret[664] = (byte)i;
            if(sha1_32(ret) == 867440718)
                break;
        }
        // Byte 665 can only be -82, -81 or -80.
        for (int i = -82; i < -79; i++) {
            ret[665] = (byte)i;
            if(sha1_32(ret) == -1715453057)
                break;
        }
        for (int i = 80; i < 100; i++) {
            ret[666] = (byte)i;
            if(sha1_32(ret) == -695047976)
                break;
        }
        for (int i = -60; i < -41; i++) {
            ret[667] = (byte)i;
            if(sha1_32(ret) == -1201597881)
                break;
        }
        for (int i = 54; i < 72; i++) {
            ret[668] = (byte)i;
            if(sha1_32(ret) == 996888649)
                break;
        }
        for (int i = 17; i < 27; i++) {
            ret[669] = (byte)i;
            if(sha1_32(ret) == 1841398451)
                break;
        }
        for (int i = 13; i < 27; i++) {
            ret[670] = (byte)i;
            if(sha1_32(ret) == 1831748141)
                break;
        }
        for (int i = 32; i < 45; i++) {
            ret[671] = (byte)i;
            if(sha1_32(ret) == -1708848266)
                break;
        }
        for (int i = -120; i < -111; i++) {
            ret[672] = (byte)i;
            if(sha1_32(ret) == 1115490832)
                break;
        }
        // Byte 673 has twenty-seven candidates, -128 through -102.
        for (int i = -128; i < -101; i++) {
            ret[673] = (byte)i;
            if(sha1_32(ret) == -681889477)
                break;
        }
        for (int i = -17; i < 1; i++) {
            ret[674] = (byte)i;
            if(sha1_32(ret) == 1851923324)
                break;
        }
        for (int i = 84; i < 100; i++) {
            ret[675] = (byte)i;
            if(sha1_32(ret) == -1182708049)
                break;
        }
        for (int i = -56; i < -35; i++) {
            ret[676] = (byte)i;
            if(sha1_32(ret) == -1907853988)
                break;
        }
        for (int i = -17; i < 10; i++) {
            ret[677] = (byte)i;
            if(sha1_32(ret) == -1209699940)
                break;
        }
        for (int i = -19; i < 2; i++) {
            ret[678] = (byte)i;
            if(sha1_32(ret) == 1941354819)
                break;
        }
        for (int i = 39; i < 60; i++) {
            ret[679] = (byte)i;
            if(sha1_32(ret) == -639857842)
                break;
        }
        // Byte 680 tries 51 through 55.
        for (int i = 51; i < 56; i++) {
            ret[680] = (byte)i;
            if(sha1_32(ret) == -1125045521)
                break;
        }
        for (int i = 64; i < 79; i++) {
            ret[681] = (byte)i;
            if(sha1_32(ret) == 167808200)
                break;
        }
        for (int i = -68; i < -51; i++) {
            ret[682] = (byte)i;
            if(sha1_32(ret) == 513913082)
                break;
        }
        // Byte 683 tries -81, -80 and -79.
        for (int i = -81; i < -78; i++) {
            ret[683] = (byte)i;
            if(sha1_32(ret) == 63994023)
                break;
        }
        for (int i = -98; i < -72; i++) {
            ret[684] = (byte)i;
            if(sha1_32(ret) == 2010645443)
                break;
        }
        // Byte 685's range holds only 127, so the loop runs once and sets the byte to 127
        // regardless of the comparison.
        for (int i = 127; i < 128; i++) {
            ret[685] = (byte)i;
            if(sha1_32(ret) == 1552397899)
                break;
        }
        for (int i = 49; i < 65; i++) {
            ret[686] = (byte)i;
            if(sha1_32(ret) == 29687846)
                break;
        }
        for (int i = 18; i < 31; i++) {
            ret[687] = (byte)i;
            if(sha1_32(ret) == 1303809678)
                break;
        }
        for (int i = 73; i < 88; i++) {
            ret[688] = (byte)i;
            if(sha1_32(ret) == 156563733)
                break;
        }
        for (int i = -10; i < 5; i++) {
            ret[689] = (byte)i;
            if(sha1_32(ret) == 1815048095)
                break;
        }
        for (int i = 79; i < 88; i++) {
            ret[690] = (byte)i;
            if(sha1_32(ret) == -176002548)
                break;
        }
        for (int i = -100; i < -90; i++) {
            ret[691] = (byte)i;
            if(sha1_32(ret) == -1664838814)
                break;
        }
        for (int i = -38; i < -20; i++) {
            ret[692] = (byte)i;
            if(sha1_32(ret) == 104474820)
                break;
        }
        // Byte 693 tries twenty-five values, -10 through 14.
        for (int i = -10; i < 15; i++) {
            ret[693] = (byte)i;
            if(sha1_32(ret) == -1507413628)
                break;
        }
        for (int i = 78; i < 89; i++) {
            ret[694] = (byte)i;
            if(sha1_32(ret) == 425610429)
                break;
        }
        for (int i = 4; i < 26; i++) {
            ret[695] = (byte)i;
            if(sha1_32(ret) == -765660447)
                break;
        }
        for (int i = -50; i < -36; i++) {
            ret[696] = (byte)i;
            if(sha1_32(ret) == -404031790)
                break;
        }
        for (int i = 4; i < 26; i++) {
            ret[697] = (byte)i;
            if(sha1_32(ret) == 1734689684)
                break;
        }
        for (int i = 99; i < 106; i++) {
            ret[698] = (byte)i;
            if(sha1_32(ret) == 2099819537)
                break;
        }
        for (int i = -116; i < -104; i++) {
            ret[699] = (byte)i;
            if(sha1_32(ret) == 281098753)
                break;
        }
        // Byte 700 tries -111 through -89. Seven hundred positions are fixed and 432 after it are
        // zero.
        for (int i = -111; i < -88; i++) {
            ret[700] = (byte)i;
            if(sha1_32(ret) == -369557604)
                break;
        }
        for (int i = -1; i < 13; i++) {
            ret[701] = (byte)i;
            if(sha1_32(ret) == -43580509)
                break;
        }
        for (int i = -119; i < -112; i++) {
            ret[702] = (byte)i;
            if(sha1_32(ret) == 1740184333)
                break;
        }
        for (int i = -108; i < -86; i++) {
            ret[703] = (byte)i;
            if(sha1_32(ret) == 842671260)
                break;
        }
        for (int i = 96; i < 112; i++) {
            ret[704] = (byte)i;
            if(sha1_32(ret) == -1204662019)
                break;
        }
        for (int i = 72; i < 92; i++) {
            ret[705] = (byte)i;
            if(sha1_32(ret) == 1402891545)
                break;
        }
        // Byte 706 tries 20 through 24.
        for (int i = 20; i < 25; i++) {
            ret[706] = (byte)i;
            if(sha1_32(ret) == 289304554)
                break;
        }
        for (int i = -84; i < -75; i++) {
            ret[707] = (byte)i;
            if(sha1_32(ret) == -75502565)
                break;
        }
        for (int i = -128; i < -120; i++) {
            ret[708] = (byte)i;
            if(sha1_32(ret) == 1287891304)
                break;
        }
        for (int i = -116; i < -105; i++) {
            ret[709] = (byte)i;
            if(sha1_32(ret) == -1512492542)
                break;
        }
        for (int i = -66; i < -46; i++) {
            ret[710] = (byte)i;
            if(sha1_32(ret) == 586397750)
                break;
        }
        for (int i = -76; i < -71; i++) {
            ret[711] = (byte)i;
            if(sha1_32(ret) == -1796852796)
                break;
        }
        for (int i = 20; i < 37; i++) {
            ret[712] = (byte)i;
            if(sha1_32(ret) == 74154320)
                break;
        }
        for (int i = 63; i < 78; i++) {
            ret[713] = (byte)i;
            if(sha1_32(ret) == 1355372181)
                break;
        }
        for (int i = 10; i < 31; i++) {
            ret[714] = (byte)i;
            if(sha1_32(ret) == -1065078073)
                break;
        }
        for (int i = -88; i < -77; i++) {
            ret[715] = (byte)i;
            if(sha1_32(ret) == 211546040)
                break;
        }
        // Byte 716 can only be -54, -53 or -52.
        for (int i = -54; i < -51; i++) {
            ret[716] = (byte)i;
            if(sha1_32(ret) == -548106269)
                break;
        }
        for (int i = -77; i < -53; i++) {
            ret[717] = (byte)i;
            if(sha1_32(ret) == 1178713991)
                break;
        }
        for (int i = -128; i < -117; i++) {
            ret[718] = (byte)i;
            if(sha1_32(ret) == -1419752636)
                break;
        }
        for (int i = 61; i < 82; i++) {
            ret[719] = (byte)i;
            if(sha1_32(ret) == -1859352372)
                break;
        }
        for (int i = 72; i < 88; i++) {
            ret[720] = (byte)i;
            if(sha1_32(ret) == 269929981)
                break;
        }
        for (int i = -48; i < -20; i++) {
            ret[721] = (byte)i;
            if(sha1_32(ret) == 2116320841)
                break;
        }
        // Byte 722 has twenty-seven candidates, 83 through 109.
        for (int i = 83; i < 110; i++) {
            ret[722] = (byte)i;
            if(sha1_32(ret) == 2142963173)
                break;
        }
        for (int i = -52; i < -39; i++) {
            ret[723] = (byte)i;
            if(sha1_32(ret) == 1434198443)
                break;
        }
        for (int i = 13; i < 33; i++) {
            ret[724] = (byte)i;
            if(sha1_32(ret) == 226078527)
                break;
        }
        for (int i = 50; i < 66; i++) {
            ret[725] = (byte)i;
            if(sha1_32(ret) == 1760451070)
                break;
        }
        // Byte 726 tries -103, -102 and -101.
        for (int i = -103; i < -100; i++) {
            ret[726] = (byte)i;
            if(sha1_32(ret) == -1298524061)
                break;
        }
        // Byte 727 tries -76, -75 and -74.
        for (int i = -76; i < -73; i++) {
            ret[727] = (byte)i;
            if(sha1_32(ret) == -836762958)
                break;
        }
        for (int i = 59; i < 67; i++) {
            ret[728] = (byte)i;
            if(sha1_32(ret) == -398102602)
                break;
        }
        for (int i = 82; i < 91; i++) {
            ret[729] = (byte)i;
            if(sha1_32(ret) == -377461190)
                break;
        }
        for (int i = -128; i < -112; i++) {
            ret[730] = (byte)i;
            if(sha1_32(ret) == -338581302)
                break;
        }
        for (int i = 76; i < 82; i++) {
            ret[731] = (byte)i;
            if(sha1_32(ret) == -2003545036)
                break;
        }
        // Byte 732's range starts at 0, so the first trial leaves the buffer as the previous block
        // left it, and a match there costs a single digest.
        for (int i = 0; i < 23; i++) {
            ret[732] = (byte)i;
            if(sha1_32(ret) == -1848150485)
                break;
        }
        for (int i = -11; i < -2; i++) {
            ret[733] = (byte)i;
            if(sha1_32(ret) == 1825949142)
                break;
        }
        for (int i = -51; i < -31; i++) {
            ret[734] = (byte)i;
            if(sha1_32(ret) == -780604174)
                break;
        }
        for (int i = 38; i < 54; i++) {
            ret[735] = (byte)i;
            if(sha1_32(ret) == -1036761109)
                break;
        }
        for (int i = -73; i < -52; i++) {
            ret[736] = (byte)i;
            if(sha1_32(ret) == 1507596240)
                break;
        }
        for (int i = 84; i < 107; i++) {
            ret[737] = (byte)i;
            if(sha1_32(ret) == 393008465)
                break;
        }
        for (int i = -110; i < -101; i++) {
            ret[738] = (byte)i;
            if(sha1_32(ret) == 1633005669)
                break;
        }
        for (int i = 25; i < 42; i++) {
            ret[739] = (byte)i;
            if(sha1_32(ret) == 58202195)
                break;
        }
        for (int i = -56; i < -32; i++) {
            ret[740] = (byte)i;
            if(sha1_32(ret) == -1917738435)
                break;
        }
        for (int i = -70; i < -56; i++) {
            ret[741] = (byte)i;
            if(sha1_32(ret) == 382216931)
                break;
        }
        for (int i = 19; i < 33; i++) {
            ret[742] = (byte)i;
            if(sha1_32(ret) == 723117929)
                break;
        }
        // Byte 743 tries -128 through -122, seven values.
        for (int i = -128; i < -121; i++) {
            ret[743] = (byte)i;
            if(sha1_32(ret) == -283174842)
                break;
        }
        for (int i = 21; i < 39; i++) {
            ret[744] = (byte)i;
            if(sha1_32(ret) == 1161112038)
                break;
        }
        for (int i = -53; i < -43; i++) {
            ret[745] = (byte)i;
            if(sha1_32(ret) == -2121806770)
                break;
        }
        for (int i = 76; i < 84; i++) {
            ret[746] = (byte)i;
            if(sha1_32(ret) == 1439379037)
                break;
        }
        for (int i = -55; i < -26; i++) {
            ret[747] = (byte)i;
            if(sha1_32(ret) == 1754639838)
                break;
        }
        for (int i = 72; i < 89; i++) {
            ret[748] = (byte)i;
            if(sha1_32(ret) == -75656726)
                break;
        }
        for (int i = -94; i < -70; i++) {
            ret[749] = (byte)i;
            if(sha1_32(ret) == 1577894816)
                break;
        }
        for (int i = -66; i < -56; i++) {
            ret[750] = (byte)i;
            if(sha1_32(ret) == 2117555326)
                break;
        }
        for (int i = -10; i < 1; i++) {
            ret[751] = (byte)i;
            if(sha1_32(ret) == 1979179601)
                break;
        }
        for (int i = 70; i < 87; i++) {
            ret[752] = (byte)i;
            if(sha1_32(ret) == -1750517426)
                break;
        }
        for (int i = 86; i < 112; i++) {
            ret[753] = (byte)i;
            if(sha1_32(ret) == -928950747)
                break;
        }
        for (int i = -125; i < -106; i++) {
            ret[754] = (byte)i;
            if(sha1_32(ret) == 678363174)
                break;
        }
        for (int i = -11; i < -4; i++) {
            ret[755] = (byte)i;
            if(sha1_32(ret) == -2037100375)
                break;
        }
        for (int i = -121; i < -106; i++) {
            ret[756] = (byte)i;
            if(sha1_32(ret) == 1109394296)
                break;
        }
        for (int i = -58; i < -47; i++) {
            ret[757] = (byte)i;
            if(sha1_32(ret) == -1678635435)
                break;
        }
        for (int i = -61; i < -41; i++) {
            ret[758] = (byte)i;
            if(sha1_32(ret) == -900571265)
                break;
        }
        // Byte 759 tries -124 through -118, and its constant is repeated by the next block.
        for (int i = -124; i < -117; i++) {
            ret[759] = (byte)i;
            if(sha1_32(ret) == -124552496)
                break;
        }
        // Byte 760 reuses byte 759's constant, so the restoring value 0 is what matches; the range
        // -12 to 6 reaches 0 at its thirteenth step.
        for (int i = -12; i < 7; i++) {
            ret[760] = (byte)i;
            if(sha1_32(ret) == -124552496)
                break;
        }
        for (int i = -92; i < -68; i++) {
            ret[761] = (byte)i;
            if(sha1_32(ret) == 1763322949)
                break;
        }
        for (int i = -34; i < -20; i++) {
            ret[762] = (byte)i;
            if(sha1_32(ret) == 253856559)
                break;
        }
        for (int i = 71; i < 91; i++) {
            ret[763] = (byte)i;
            if(sha1_32(ret) == -237650220)
                break;
        }
        for (int i = 72; i < 81; i++) {
            ret[764] = (byte)i;
            if(sha1_32(ret) == 1145447400)
                break;
        }
        for (int i = -73; i < -60; i++) {
            ret[765] = (byte)i;
            if(sha1_32(ret) == 1454994393)
                break;
        }
        for (int i = -87; i < -66; i++) {
            ret[766] = (byte)i;
            if(sha1_32(ret) == 1381409101)
                break;
        }
        for (int i = 4; i < 11; i++) {
            ret[767] = (byte)i;
            if(sha1_32(ret) == -368306757)
                break;
        }
        for (int i = 4; i < 15; i++) {
            ret[768] = (byte)i;
            if(sha1_32(ret) == 743822542)
                break;
        }
        for (int i = -86; i < -76; i++) {
            ret[769] = (byte)i;
            if(sha1_32(ret) == 701474054)
                break;
        }
        for (int i = -14; i < 2; i++) {
            ret[770] = (byte)i;
            if(sha1_32(ret) == 1873032343)
                break;
        }
        // Byte 771 tries 120 through 127, eight values.
        for (int i = 120; i < 128; i++) {
            ret[771] = (byte)i;
            if(sha1_32(ret) == -911536011)
                break;
        }
        for (int i = 29; i < 44; i++) {
            ret[772] = (byte)i;
            if(sha1_32(ret) == 1029963876)
                break;
        }
        for (int i = -14; i < 0; i++) {
            ret[773] = (byte)i;
            if(sha1_32(ret) == -1271328185)
                break;
        }
        for (int i = 111; i < 128; i++) {
            ret[774] = (byte)i;
            if(sha1_32(ret) == 793911199)
                break;
        }
        for (int i = -58; i < -50; i++) {
            ret[775] = (byte)i;
            if(sha1_32(ret) == -2127191714)
                break;
        }
        for (int i = 88; i < 96; i++) {
            ret[776] = (byte)i;
            if(sha1_32(ret) == 1578319268)
                break;
        }
        for (int i = -56; i < -33; i++) {
            ret[777] = (byte)i;
            if(sha1_32(ret) == -1380219387)
                break;
        }
        for (int i = 33; i < 48; i++) {
            ret[778] = (byte)i;
            if(sha1_32(ret) == 2135170807)
                break;
        }
        for (int i = 30; i < 45; i++) {
            ret[779] = (byte)i;
            if(sha1_32(ret) == -38442587)
                break;
        }
        // Byte 780 tries -37 through -31, seven values.
        for (int i = -37; i < -30; i++) {
            ret[780] = (byte)i;
            if(sha1_32(ret) == -648881873)
                break;
        }
        for (int i = 59; i < 80; i++) {
            ret[781] = (byte)i;
            if(sha1_32(ret) == -521749296)
                break;
        }
        for (int i = 104; i < 113; i++) {
            ret[782] = (byte)i;
            if(sha1_32(ret) == -865215829)
                break;
        }
        for (int i = -47; i < -29; i++) {
            ret[783] = (byte)i;
            if(sha1_32(ret) == 1885547933)
                break;
        }
        for (int i = 71; i < 80; i++) {
            ret[784] = (byte)i;
            if(sha1_32(ret) == -243277465)
                break;
        }
        for (int i = -4; i < 9; i++) {
            ret[785] = (byte)i;
            if(sha1_32(ret) == -1711913523)
                break;
        }
        for (int i = 45; i < 70; i++) {
            ret[786] = (byte)i;
            if(sha1_32(ret) == 1713664588)
                break;
        }
        for (int i = -56; i < -49; i++) {
            ret[787] = (byte)i;
            if(sha1_32(ret) == 2118251766)
                break;
        }
        for (int i = 99; i < 111; i++) {
            ret[788] = (byte)i;
            if(sha1_32(ret) == -1691618644)
                break;
        }
        for (int i = -15; i < 0; i++) {
            ret[789] = (byte)i;
            if(sha1_32(ret) == -900776658)
                break;
        }
        // Byte 790 has twenty-seven candidates, 64 through 90.
        for (int i = 64; i < 91; i++) {
            ret[790] = (byte)i;
            if(sha1_32(ret) == 609918413)
                break;
        }
        for (int i = -52; i < -40; i++) {
            ret[791] = (byte)i;
            if(sha1_32(ret) == -25573865)
                break;
        }
        for (int i = -120; i < -99; i++) {
            ret[792] = (byte)i;
            if(sha1_32(ret) == 727103922)
                break;
        }
        for (int i = -90; i < -73; i++) {
            ret[793] = (byte)i;
            if(sha1_32(ret) == 363425481)
                break;
        }
        for (int i = 53; i < 70; i++) {
            ret[794] = (byte)i;
            if(sha1_32(ret) == -409996276)
                break;
        }
        for (int i = -112; i < -98; i++) {
            ret[795] = (byte)i;
            if(sha1_32(ret) == 874294138)
                break;
        }
        for (int i = -9; i < -3; i++) {
            ret[796] = (byte)i;
            if(sha1_32(ret) == 676884771)
                break;
        }
        for (int i = 24; i < 46; i++) {
            ret[797] = (byte)i;
            if(sha1_32(ret) == -1124905984)
                break;
        }
        for (int i = -101; i < -87; i++) {
            ret[798] = (byte)i;
            if(sha1_32(ret) == -1131131164)
                break;
        }
        for (int i = 84; i < 102; i++) {
            ret[799] = (byte)i;
            if(sha1_32(ret) == -2025846630)
                break;
        }
        // Byte 800 tries -128 through -110. Eight hundred positions are fixed and 332 after it are
        // zero.
        for (int i = -128; i < -109; i++) {
            ret[800] = (byte)i;
            if(sha1_32(ret) == -1565221948)
                break;
        }
        for (int i = -106; i < -82; i++) {
            ret[801] = (byte)i;
            if(sha1_32(ret) == -477822208)
                break;
        }
        // Byte 802 tries -6 through -3.
        for (int i = -6; i < -2; i++) {
            ret[802] = (byte)i;
            if(sha1_32(ret) == 985171635)
                break;
        }
        // Byte 803 has four candidates, -68 through -65.
        for (int i = -68; i < -64; i++) {
            ret[803] = (byte)i;
            if(sha1_32(ret) == -820446981)
                break;
        }
        for (int i = 18; i < 26; i++) {
            ret[804] = (byte)i;
            if(sha1_32(ret) == 767035750)
                break;
        }
        for (int i = 71; i < 94; i++) {
            ret[805] = (byte)i;
            if(sha1_32(ret) == 420735264)
                break;
        }
        // Byte 806 can only be 62 or 63.
        for (int i = 62; i < 64; i++) {
            ret[806] = (byte)i;
            if(sha1_32(ret) == -1029654888)
                break;
        }
        for (int i = -54; i < -37; i++) {
            ret[807] = (byte)i;
            if(sha1_32(ret) == -664387991)
                break;
        }
        for (int i = 76; i < 102; i++) {
            ret[808] = (byte)i;
            if(sha1_32(ret) == -1420443713)
                break;
        }
        for (int i = -59; i < -39; i++) {
            ret[809] = (byte)i;
            if(sha1_32(ret) == -782740559)
                break;
        }
        // Byte 810 has twenty-seven candidates, 22 through 48.
        for (int i = 22; i < 49; i++) {
            ret[810] = (byte)i;
            if(sha1_32(ret) == 162997407)
                break;
        }
        for (int i = -21; i < 1; i++) {
            ret[811] = (byte)i;
            if(sha1_32(ret) == -101487935)
                break;
        }
        for (int i = -121; i < -105; i++) {
            ret[812] = (byte)i;
            if(sha1_32(ret) == -1269312546)
                break;
        }
        for (int i = 43; i < 67; i++) {
            ret[813] = (byte)i;
            if(sha1_32(ret) == -1024140121)
                break;
        }
        for (int i = -35; i < -12; i++) {
            ret[814] = (byte)i;
            if(sha1_32(ret) == -1841928870)
                break;
        }
        for (int i = -104; i < -93; i++) {
            ret[815] = (byte)i;
            if(sha1_32(ret) == 10710879)
                break;
        }
        for (int i = -55; i < -38; i++) {
            ret[816] = (byte)i;
            if(sha1_32(ret) == 213829142)
                break;
        }
        for (int i = 67; i < 82; i++) {
            ret[817] = (byte)i;
            if(sha1_32(ret) == 74705995)
                break;
        }
        for (int i = -113; i < -106; i++) {
            ret[818] = (byte)i;
            if(sha1_32(ret) == -1772639761)
                break;
        }
        for (int i = -78; i < -55; i++) {
            ret[819] = (byte)i;
            if(sha1_32(ret) == 183626536)
                break;
        }
        for (int i = -6; i < 17; i++) {
            ret[820] = (byte)i;
            if(sha1_32(ret) == -338048769)
                break;
        }
        for (int i = -102; i < -87; i++) {
            ret[821] = (byte)i;
            if(sha1_32(ret) == 346946632)
                break;
        }
        for (int i = 55; i < 69; i++) {
            ret[822] = (byte)i;
            if(sha1_32(ret) == 873317255)
                break;
        }
        for (int i = 41; i < 55; i++) {
            ret[823] = (byte)i;
            if(sha1_32(ret) == 346369455)
                break;
        }
        for (int i = 60; i < 75; i++) {
            ret[824] = (byte)i;
            if(sha1_32(ret) == 444231993)
                break;
        }
        for (int i = -10; i < 9; i++) {
            ret[825] = (byte)i;
            if(sha1_32(ret) == -198118034)
                break;
        }
        for (int i = -102; i < -78; i++) {
            ret[826] = (byte)i;
            if(sha1_32(ret) == 1724352920)
                break;
        }
        for (int i = 85; i < 107; i++) {
            ret[827] = (byte)i;
            if(sha1_32(ret) == 1214825929)
                break;
        }
        for (int i = 28; i < 42; i++) {
            ret[828] = (byte)i;
            if(sha1_32(ret) == 603016107)
                break;
        }
        for (int i = 45; i < 74; i++) {
            ret[829] = (byte)i;
            if(sha1_32(ret) == -514983613)
                break;
        }
        // Byte 830 tries 45 through 49.
        for (int i = 45; i < 50; i++) {
            ret[830] = (byte)i;
            if(sha1_32(ret) == -409943099)
                break;
        }
        for (int i = -118; i < -106; i++) {
            ret[831] = (byte)i;
            if(sha1_32(ret) == 2098306294)
                break;
        }
        for (int i = 56; i < 69; i++) {
            ret[832] = (byte)i;
            if(sha1_32(ret) == 77437144)
                break;
        }
        for (int i = 55; i < 75; i++) {
            ret[833] = (byte)i;
            if(sha1_32(ret) == -2121895338)
                break;
        }
        for (int i = -72; i < -55; i++) {
            ret[834] = (byte)i;
            if(sha1_32(ret) == 1639214241)
                break;
        }
        for (int i = -102; i < -84; i++) {
            ret[835] = (byte)i;
            if(sha1_32(ret) == -1048866477)
                break;
        }
        // Byte 836 tries 117 through 127, eleven values.
        for (int i = 117; i < 128; i++) {
            ret[836] = (byte)i;
            if(sha1_32(ret) == -699940816)
                break;
        }
        for (int i = 61; i < 78; i++) {
            ret[837] = (byte)i;
            if(sha1_32(ret) == -923249592)
                break;
        }
        for (int i = -29; i < -15; i++) {
            ret[838] = (byte)i;
            if(sha1_32(ret) == -1205734389)
                break;
        }
        for (int i = 66; i < 90; i++) {
            ret[839] = (byte)i;
            if(sha1_32(ret) == -310203479)
                break;
        }
        for (int i = -82; i < -65; i++) {
            ret[840] = (byte)i;
            if(sha1_32(ret) == 269576300)
                break;
        }
        for (int i = -111; i < -87; i++) {
            ret[841] = (byte)i;
            if(sha1_32(ret) == -1016384060)
                break;
        }
        for (int i = -20; i < 5; i++) {
            ret[842] = (byte)i;
            if(sha1_32(ret) == 757540574)
                break;
        }
        for (int i = 100; i < 121; i++) {
            ret[843] = (byte)i;
            if(sha1_32(ret) == -1142788230)
                break;
        }
        for (int i = -37; i < -20; i++) {
            ret[844] = (byte)i;
            if(sha1_32(ret) == -23159688)
                break;
        }
        for (int i = -93; i < -79; i++) {
            ret[845] = (byte)i;
            if(sha1_32(ret) == 1334924789)
                break;
        }
        for (int i = 51; i < 62; i++) {
            ret[846] = (byte)i;
            if(sha1_32(ret) == -211717534)
                break;
        }
        for (int i = -59; i < -47; i++) {
            ret[847] = (byte)i;
            if(sha1_32(ret) == 2071020563)
                break;
        }
        for (int i = -61; i < -42; i++) {
            ret[848] = (byte)i;
            if(sha1_32(ret) == -337536218)
                break;
        }
        for (int i = -69; i < -46; i++) {
            ret[849] = (byte)i;
            if(sha1_32(ret) == -9509144)
                break;
        }
        for (int i = -7; i < 9; i++) {
            ret[850] = (byte)i;
            if(sha1_32(ret) == 609055393)
                break;
        }
        for (int i = -43; i < -23; i++) {
            ret[851] = (byte)i;
            if(sha1_32(ret) == 1346992013)
                break;
        }
        for (int i = 30; i < 55; i++) {
            ret[852] = (byte)i;
            if(sha1_32(ret) == -1848405935)
                break;
        }
        for (int i = 73; i < 92; i++) {
            ret[853] = (byte)i;
            if(sha1_32(ret) == -1472491079)
                break;
        }
        for (int i = -19; i < 0; i++) {
            ret[854] = (byte)i;
            if(sha1_32(ret) == -453460048)
                break;
        }
        for (int i = -78; i < -67; i++) {
            ret[855] = (byte)i;
            if(sha1_32(ret) == -344684452)
                break;
        }
        for (int i = -107; i < -83; i++) {
            ret[856] = (byte)i;
            if(sha1_32(ret) == 1463105437)
                break;
        }
        // Byte 857's range starts at 0, so its first trial re-hashes the unchanged buffer.
        for (int i = 0; i < 23; i++) {
            ret[857] = (byte)i;
            if(sha1_32(ret) == -1248460885)
                break;
        }
        for (int i = -30; i < -11; i++) {
            ret[858] = (byte)i;
            if(sha1_32(ret) == 264480498)
                break;
        }
        for (int i = -75; i < -45; i++) {
            ret[859] = (byte)i;
            if(sha1_32(ret) == 1286936605)
                break;
        }
        for (int i = 67; i < 76; i++) {
            ret[860] = (byte)i;
            if(sha1_32(ret) == 1871475793)
                break;
        }
        for (int i = -41; i < -29; i++) {
            ret[861] = (byte)i;
            if(sha1_32(ret) == -656888356)
                break;
        }
        for (int i = 17; i < 24; i++) {
            ret[862] = (byte)i;
            if(sha1_32(ret) == 593609112)
                break;
        }
        for (int i = 111; i < 128; i++) {
            ret[863] = (byte)i;
            if(sha1_32(ret) == -1981699937)
                break;
        }
        for (int i = -71; i < -48; i++) {
            ret[864] = (byte)i;
            if(sha1_32(ret) == 318258611)
                break;
        }
        // Byte 865 has four candidates, 48 through 51.
        for (int i = 48; i < 52; i++) {
            ret[865] = (byte)i;
            if(sha1_32(ret) == -727268666)
                break;
        }
        for (int i = 85; i < 102; i++) {
            ret[866] = (byte)i;
            if(sha1_32(ret) == 247255271)
                break;
        }
        for (int i = 42; i < 57; i++) {
            ret[867] = (byte)i;
            if(sha1_32(ret) == 1618216859)
                break;
        }
        for (int i = -116; i < -94; i++) {
            ret[868] = (byte)i;
            if(sha1_32(ret) == -582231857)
                break;
        }
        for (int i = 31; i < 55; i++) {
            ret[869] = (byte)i;
            if(sha1_32(ret) == -898569096)
                break;
        }
        for (int i = -17; i < -12; i++) {
            ret[870] = (byte)i;
            if(sha1_32(ret) == 400858323)
                break;
        }
        for (int i = -24; i < -9; i++) {
            ret[871] = (byte)i;
            if(sha1_32(ret) == -1794388356)
                break;
        }
        for (int i = -20; i < 0; i++) {
            ret[872] = (byte)i;
            if(sha1_32(ret) == -1599046801)
                break;
        }
        for (int i = -30; i < -19; i++) {
            ret[873] = (byte)i;
            if(sha1_32(ret) == 1412787361)
                break;
        }
        for (int i = -53; i < -43; i++) {
            ret[874] = (byte)i;
            if(sha1_32(ret) == -482724432)
                break;
        }
        for (int i = 12; i < 28; i++) {
            ret[875] = (byte)i;
            if(sha1_32(ret) == 1566566382)
                break;
        }
        for (int i = 102; i < 115; i++) {
            ret[876] = (byte)i;
            if(sha1_32(ret) == 1757975132)
                break;
        }
        for (int i = -105; i < -90; i++) {
            ret[877] = (byte)i;
            if(sha1_32(ret) == -1684825167)
                break;
        }
        for (int i = -104; i < -96; i++) {
            ret[878] = (byte)i;
            if(sha1_32(ret) == -349623701)
                break;
        }
        for (int i = -62; i < -56; i++) {
            ret[879] = (byte)i;
            if(sha1_32(ret) == 1117524661)
                break;
        }
        // Byte 880 tries 44, 45 and 46.
        for (int i = 44; i < 47; i++) {
            ret[880] = (byte)i;
            if(sha1_32(ret) == 1450504575)
                break;
        }
        for (int i = -128; i < -117; i++) {
            ret[881] = (byte)i;
            if(sha1_32(ret) == 1570368019)
                break;
        }
        for (int i = 92; i < 105; i++) {
            ret[882] = (byte)i;
            if(sha1_32(ret) == -375250295)
                break;
        }
        for (int i = 2; i < 9; i++) {
            ret[883] = (byte)i;
            if(sha1_32(ret) == -1557332733)
                break;
        }
        for (int i = 68; i < 77; i++) {
            ret[884] = (byte)i;
            if(sha1_32(ret) == -1648758708)
                break;
        }
        for (int i = -73; i < -64; i++) {
            ret[885] = (byte)i;
            if(sha1_32(ret) == -1938088393)
                break;
        }
        for (int i = -91; i < -75; i++) {
            ret[886] = (byte)i;
            if(sha1_32(ret) == -92607609)
                break;
        }
        for (int i = -19; i < 3; i++) {
            ret[887] = (byte)i;
            if(sha1_32(ret) == 1984210350)
                break;
        }
        for (int i = 42; i < 60; i++) {
            ret[888] = (byte)i;
            if(sha1_32(ret) == -1933686330)
                break;
        }
        for (int i = -37; i < -28; i++) {
            ret[889] = (byte)i;
            if(sha1_32(ret) == -207621016)
                break;
        }
        for (int i = -67; i < -51; i++) {
            ret[890] = (byte)i;
            if(sha1_32(ret) == 567549813)
                break;
        }
        // Byte 891 tries -128 through -113, sixteen values.
        for (int i = -128; i < -112; i++) {
            ret[891] = (byte)i;
            if(sha1_32(ret) == -1970495601)
                break;
        }
        for (int i = 37; i < 60; i++) {
            ret[892] = (byte)i;
            if(sha1_32(ret) == 847003788)
                break;
        }
        // Byte 893 tries -39 through -21, and its constant is repeated by the next block.
        for (int i = -39; i < -20; i++) {
            ret[893] = (byte)i;
            if(sha1_32(ret) == -730751509)
                break;
        }
        // Byte 894 reuses byte 893's constant, so the match is at 0; the range -6 to 11 reaches 0
        // at its seventh step.
        for (int i = -6; i < 12; i++) {
            ret[894] = (byte)i;
            if(sha1_32(ret) == -730751509)
                break;
        }
        for (int i = -114; i < -107; i++) {
            ret[895] = (byte)i;
            if(sha1_32(ret) == -2105334789)
                break;
        }
        for (int i = -63; i < -48; i++) {
            ret[896] = (byte)i;
            if(sha1_32(ret) == -732574428)
                break;
        }
        for (int i = -125; i < -110; i++) {
            ret[897] = (byte)i;
            if(sha1_32(ret) == -876625356)
                break;
        }
        for (int i = -25; i < -9; i++) {
            ret[898] = (byte)i;
            if(sha1_32(ret) == 1036200591)
                break;
        }
        for (int i = 120; i < 128; i++) {
            ret[899] = (byte)i;
            if(sha1_32(ret) == 1712518226)
                break;
        }
        // Byte 900 tries 113 through 127. Nine hundred positions are fixed and 232 after it are
        // zero.
        for (int i = 113; i < 128; i++) {
            ret[900] = (byte)i;
            if(sha1_32(ret) == 197991567)
                break;
        }
        for (int i = -70; i < -58; i++) {
            ret[901] = (byte)i;
            if(sha1_32(ret) == -444836060)
                break;
        }
        for (int i = -1; i < 15; i++) {
            ret[902] = (byte)i;
            if(sha1_32(ret) == 1071129713)
                break;
        }
        for (int i = 55; i < 73; i++) {
            ret[903] = (byte)i;
            if(sha1_32(ret) == -1695617633)
                break;
        }
        for (int i = 73; i < 91; i++) {
            ret[904] = (byte)i;
            if(sha1_32(ret) == -130586596)
                break;
        }
        for (int i = -117; i < -106; i++) {
            ret[905] = (byte)i;
            if(sha1_32(ret) == 788823594)
                break;
        }
        for (int i = 24; i < 40; i++) {
            ret[906] = (byte)i;
            if(sha1_32(ret) == -1831407196)
                break;
        }
        for (int i = -76; i < -67; i++) {
            ret[907] = (byte)i;
            if(sha1_32(ret) == 1685975997)
                break;
        }
        for (int i = 64; i < 91; i++) {
            ret[908] = (byte)i;
            if(sha1_32(ret) == 1169587854)
                break;
        }
        for (int i = -18; i < -4; i++) {
            ret[909] = (byte)i;
            if(sha1_32(ret) == 2042000464)
                break;
        }
        for (int i = -16; i < -6; i++) {
            ret[910] = (byte)i;
            if(sha1_32(ret) == -1668933708)
                break;
        }
        for (int i = 20; i < 44; i++) {
            ret[911] = (byte)i;
            if(sha1_32(ret) == -741593163)
                break;
        }
        // Byte 912 has four candidates, 88 through 91.
        for (int i = 88; i < 92; i++) {
            ret[912] = (byte)i;
            if(sha1_32(ret) == -398196673)
                break;
        }
        for (int i = 47; i < 60; i++) {
            ret[913] = (byte)i;
            if(sha1_32(ret) == 650340957)
                break;
        }
        for (int i = -122; i < -108; i++) {
            ret[914] = (byte)i;
            if(sha1_32(ret) == 610406441)
                break;
        }
        for (int i = -32; i < -16; i++) {
            ret[915] = (byte)i;
            if(sha1_32(ret) == 1194194319)
                break;
        }
        for (int i = 72; i < 90; i++) {
            ret[916] = (byte)i;
            if(sha1_32(ret) == 1444789541)
                break;
        }
        for (int i = 25; i < 45; i++) {
            ret[917] = (byte)i;
            if(sha1_32(ret) == -589669593)
                break;
        }
        for (int i = 29; i < 50; i++) {
            ret[918] = (byte)i;
            if(sha1_32(ret) == -1726769687)
                break;
        }
        // Byte 919 has thirty candidates, -127 through -98.
        for (int i = -127; i < -97; i++) {
            ret[919] = (byte)i;
            if(sha1_32(ret) == 2020121309)
                break;
        }
        for (int i = -112; i < -91; i++) {
            ret[920] = (byte)i;
            if(sha1_32(ret) == 15690805)
                break;
        }
        for (int i = -68; i < -62; i++) {
            ret[921] = (byte)i;
            if(sha1_32(ret) == -2092112071)
                break;
        }
        for (int i = -94; i < -74; i++) {
            ret[922] = (byte)i;
            if(sha1_32(ret) == 1965920463)
                break;
        }
        // Bytes 923 and 924 search the same range, -66 through -52, but against different
        // constants, so they are independent searches that can settle on different values.
        for (int i = -66; i < -51; i++) {
            ret[923] = (byte)i;
            if(sha1_32(ret) == 35073579)
                break;
        }
        for (int i = -66; i < -51; i++) {
            ret[924] = (byte)i;
            if(sha1_32(ret) == 349369886)
                break;
        }
        for (int i = -57; i < -43; i++) {
            ret[925] = (byte)i;
            if(sha1_32(ret) == 1659910557)
                break;
        }
        for (int i = -107; i < -89; i++) {
            ret[926] = (byte)i;
            if(sha1_32(ret) == -1394454554)
                break;
        }
        for (int i = -74; i < -56; i++) {
            ret[927] = (byte)i;
            if(sha1_32(ret) == 1328096569)
                break;
        }
        for (int i = -62; i < -46; i++) {
            ret[928] = (byte)i;
            if(sha1_32(ret) == -842337846)
                break;
        }
        for (int i = -1; i < 10; i++) {
            ret[929] = (byte)i;
            if(sha1_32(ret) == 384726356)
                break;
        }
        for (int i = -114; i < -103; i++) {
            ret[930] = (byte)i;
            if(sha1_32(ret) == 179356409)
                break;
        }
        // Byte 931 tries -25 through -3, and its constant is repeated by the next block.
        for (int i = -25; i < -2; i++) {
            ret[931] = (byte)i;
            if(sha1_32(ret) == 1044420140)
                break;
        }
        // Byte 932 reuses byte 931's constant, so 0 restores the matched buffer; the range -9 to
        // 11 reaches 0 at its tenth step.
        for (int i = -9; i < 12; i++) {
            ret[932] = (byte)i;
            if(sha1_32(ret) == 1044420140)
                break;
        }
        for (int i = -77; i < -70; i++) {
            ret[933] = (byte)i;
            if(sha1_32(ret) == 343956201)
                break;
        }
        for (int i = 22; i < 41; i++) {
            ret[934] = (byte)i;
            if(sha1_32(ret) == 2041290432)
                break;
        }
        for (int i = -128; i < -105; i++) {
            ret[935] = (byte)i;
            if(sha1_32(ret) == -1402031172)
                break;
        }
        for (int i = -26; i < 2; i++) {
            ret[936] = (byte)i;
            if(sha1_32(ret) == -670711502)
                break;
        }
        for (int i = -93; i < -72; i++) {
            ret[937] = (byte)i;
            if(sha1_32(ret) == -584736065)
                break;
        }
        for (int i = 16; i < 23; i++) {
            ret[938] = (byte)i;
            if(sha1_32(ret) == -1421369864)
                break;
        }
        for (int i = -59; i < -29; i++) {
            ret[939] = (byte)i;
            if(sha1_32(ret) == 738880749)
                break;
        }
        for (int i = 94; i < 109; i++) {
            ret[940] = (byte)i;
            if(sha1_32(ret) == -1820358990)
                break;
        }
        for (int i = 75; i < 90; i++) {
            ret[941] = (byte)i;
            if(sha1_32(ret) == 1248863407)
                break;
        }
        for (int i = 55; i < 73; i++) {
            ret[942] = (byte)i;
            if(sha1_32(ret) == 173256982)
                break;
        }
        for (int i = -127; i < -112; i++) {
            ret[943] = (byte)i;
            if(sha1_32(ret) == 1669673103)
                break;
        }
        for (int i = 89; i < 103; i++) {
            ret[944] = (byte)i;
            if(sha1_32(ret) == 769213469)
                break;
        }
        for (int i = -86; i < -80; i++) {
            ret[945] = (byte)i;
            if(sha1_32(ret) == -1331142311)
                break;
        }
        for (int i = -120; i < -111; i++) {
            ret[946] = (byte)i;
            if(sha1_32(ret) == 2116794644)
                break;
        }
        for (int i = 117; i < 128; i++) {
            ret[947] = (byte)i;
            if(sha1_32(ret) == -1479416203)
                break;
        }
        for (int i = -36; i < -14; i++) {
            ret[948] = (byte)i;
            if(sha1_32(ret) == -1410534757)
                break;
        }
        for (int i = 104; i < 120; i++) {
            ret[949] = (byte)i;
            if(sha1_32(ret) == 1448438356)
                break;
        }
        for (int i = 65; i < 80; i++) {
            ret[950] = (byte)i;
            if(sha1_32(ret) == -313121527)
                break;
        }
        // Byte 951 has thirty-one candidates, -20 through 10, tied for the widest range in the
        // method.
        for (int i = -20; i < 11; i++) {
            ret[951] = (byte)i;
            if(sha1_32(ret) == 990462361)
                break;
        }
        for (int i = -62; i < -51; i++) {
            ret[952] = (byte)i;
            if(sha1_32(ret) == -720742151)
                break;
        }
        for (int i = 76; i < 94; i++) {
            ret[953] = (byte)i;
            if(sha1_32(ret) == -1434400559)
                break;
        }
        for (int i = 104; i < 120; i++) {
            ret[954] = (byte)i;
            if(sha1_32(ret) == -1596159469)
                break;
        }
        for (int i = -62; i < -43; i++) {
            ret[955] = (byte)i;
            if(sha1_32(ret) == -878704527)
                break;
        }
        // Byte 956 starts at 0, so its first trial hashes the buffer exactly as the previous block
        // left it.
        for (int i = 0; i < 19; i++) {
            ret[956] = (byte)i;
            if(sha1_32(ret) == 601030201)
                break;
        }
        for (int i = 53; i < 77; i++) {
            ret[957] = (byte)i;
            if(sha1_32(ret) == 2086700647)
                break;
        }
        for (int i = -73; i < -58; i++) {
            ret[958] = (byte)i;
            if(sha1_32(ret) == 1999235750)
                break;
        }
        for (int i = -63; i < -47; i++) {
            ret[959] = (byte)i;
            if(sha1_32(ret) == 584357417)
                break;
        }
        for (int i = 77; i < 97; i++) {
            ret[960] = (byte)i;
            if(sha1_32(ret) == -1677032847)
                break;
        }
        for (int i = 92; i < 110; i++) {
            ret[961] = (byte)i;
            if(sha1_32(ret) == 824705588)
                break;
        }
        for (int i = -125; i < -112; i++) {
            ret[962] = (byte)i;
            if(sha1_32(ret) == 1732772965)
                break;
        }
        for (int i = -47; i < -41; i++) {
            ret[963] = (byte)i;
            if(sha1_32(ret) == 596990628)
                break;
        }
        for (int i = -55; i < -41; i++) {
            ret[964] = (byte)i;
            if(sha1_32(ret) == 401381393)
                break;
        }
        for (int i = -82; i < -67; i++) {
            ret[965] = (byte)i;
            if(sha1_32(ret) == 885442950)
                break;
        }
        for (int i = -69; i < -46; i++) {
            ret[966] = (byte)i;
            if(sha1_32(ret) == 1429139452)
                break;
        }
        for (int i = -13; i < -4; i++) {
            ret[967] = (byte)i;
            if(sha1_32(ret) == 1475118758)
                break;
        }
        for (int i = -7; i < 14; i++) {
            ret[968] = (byte)i;
            if(sha1_32(ret) == -939178055)
                break;
        }
        // Byte 969 tries -120 through -116.
        for (int i = -120; i < -115; i++) {
            ret[969] = (byte)i;
            if(sha1_32(ret) == -267875603)
                break;
        }
        for (int i = 96; i < 111; i++) {
            ret[970] = (byte)i;
            if(sha1_32(ret) == 1270709158)
                break;
        }
        for (int i = 61; i < 76; i++) {
            ret[971] = (byte)i;
            if(sha1_32(ret) == 849066198)
                break;
        }
        for (int i = -77; i < -56; i++) {
            ret[972] = (byte)i;
            if(sha1_32(ret) == 1069900115)
                break;
        }
        for (int i = 85; i < 101; i++) {
            ret[973] = (byte)i;
            if(sha1_32(ret) == 1263325462)
                break;
        }
        // Byte 974 tries 56 through 60.
        for (int i = 56; i < 61; i++) {
            ret[974] = (byte)i;
            if(sha1_32(ret) == -333878892)
                break;
        }
        for (int i = 117; i < 127; i++) {
            ret[975] = (byte)i;
            if(sha1_32(ret) == 1243527053)
                break;
        }
        for (int i = -128; i < -111; i++) {
            ret[976] = (byte)i;
            if(sha1_32(ret) == 1202413508)
                break;
        }
        for (int i = -27; i < -14; i++) {
            ret[977] = (byte)i;
            if(sha1_32(ret) == -902048419)
                break;
        }
        for (int i = 43; i < 52; i++) {
            ret[978] = (byte)i;
            if(sha1_32(ret) == -550941521)
                break;
        }
        for (int i = -30; i < -20; i++) {
            ret[979] = (byte)i;
            if(sha1_32(ret) == 8683799)
                break;
        }
        for (int i = 50; i < 62; i++) {
            ret[980] = (byte)i;
            if(sha1_32(ret) == -1390329460)
                break;
        }
        for (int i = 3; i < 25; i++) {
            ret[981] = (byte)i;
            if(sha1_32(ret) == 1718593197)
                break;
        }
        for (int i = 9; i < 26; i++) {
            ret[982] = (byte)i;
            if(sha1_32(ret) == -2028522934)
                break;
        }
        for (int i = 68; i < 84; i++) {
            ret[983] = (byte)i;
            if(sha1_32(ret) == -458254399)
                break;
        }
        for (int i = 46; i < 56; i++) {
            ret[984] = (byte)i;
            if(sha1_32(ret) == -635576004)
                break;
        }
        for (int i = 88; i < 117; i++) {
            ret[985] = (byte)i;
            if(sha1_32(ret) == -1512462249)
                break;
        }
        for (int i = 99; i < 126; i++) {
            ret[986] = (byte)i;
            if(sha1_32(ret) == -366281458)
                break;
        }
        for (int i = -112; i < -98; i++) {
            ret[987] = (byte)i;
            if(sha1_32(ret) == -1124891449)
                break;
        }
        // Byte 988 tries -128 through -122, seven values.
        for (int i = -128; i < -121; i++) {
            ret[988] = (byte)i;
            if(sha1_32(ret) == 425629880)
                break;
        }
        for (int i = 76; i < 102; i++) {
            ret[989] = (byte)i;
            if(sha1_32(ret) == 2066069685)
                break;
        }
        for (int i = -16; i < -10; i++) {
            ret[990] = (byte)i;
            if(sha1_32(ret) == 1383039709)
                break;
        }
        for (int i = -57; i < -32; i++) {
            ret[991] = (byte)i;
            if(sha1_32(ret) == -1810360431)
                break;
        }
        for (int i = -102; i < -80; i++) {
            ret[992] = (byte)i;
            if(sha1_32(ret) == -1762563322)
                break;
        }
        for (int i = -99; i < -87; i++) {
            ret[993] = (byte)i;
            if(sha1_32(ret) == -1496125183)
                break;
        }
        for (int i = 110; i < 123; i++) {
            ret[994] = (byte)i;
            if(sha1_32(ret) == -8444612)
                break;
        }
        for (int i = 104; i < 123; i++) {
            ret[995] = (byte)i;
            if(sha1_32(ret) == -1525830095)
                break;
        }
        for (int i = 2; i < 12; i++) {
            ret[996] = (byte)i;
            if(sha1_32(ret) == -335027595)
                break;
        }
        for (int i = 28; i < 44; i++) {
            ret[997] = (byte)i;
            if(sha1_32(ret) == 422895317)
                break;
        }
        for (int i = -19; i < -5; i++) {
            ret[998] = (byte)i;
            if(sha1_32(ret) == 992100398)
                break;
        }
        for (int i = -86; i < -79; i++) {
            ret[999] = (byte)i;
            if(sha1_32(ret) == -1339159368)
                break;
        }
        // Byte 1000 has twenty-nine candidates, 41 through 69. One thousand positions are fixed
        // and 132 after it are still zero.
        for (int i = 41; i < 70; i++) {
            ret[1000] = (byte)i;
            if(sha1_32(ret) == -774881365)
                break;
        }
        for (int i = -41; i < -32; i++) {
            ret[1001] = (byte)i;
            if(sha1_32(ret) == -1692998617)
                break;
        }
        for (int i = -96; i < -83; i++) {
            ret[1002] = (byte)i;
            if(sha1_32(ret) == -1785832050)
                break;
        }
        for (int i = -22; i < -1; i++) {
            ret[1003] = (byte)i;
            if(sha1_32(ret) == -1918287894)
                break;
        }
        for (int i = 93; i < 113; i++) {
            ret[1004] = (byte)i;
            if(sha1_32(ret) == 1068022803)
                break;
        }
        for (int i = -92; i < -76; i++) {
            ret[1005] = (byte)i;
            if(sha1_32(ret) == -1165148379)
                break;
        }
        for (int i = -35; i < -17; i++) {
            ret[1006] = (byte)i;
            if(sha1_32(ret) == 2009560431)
                break;
        }
        for (int i = -92; i < -70; i++) {
            ret[1007] = (byte)i;
            if(sha1_32(ret) == -624008039)
                break;
        }
        for (int i = -54; i < -33; i++) {
            ret[1008] = (byte)i;
            if(sha1_32(ret) == 1907763899)
                break;
        }
        for (int i = 106; i < 128; i++) {
            ret[1009] = (byte)i;
            if(sha1_32(ret) == 454396412)
                break;
        }
        for (int i = 84; i < 99; i++) {
            ret[1010] = (byte)i;
            if(sha1_32(ret) == -1725931236)
                break;
        }
        for (int i = -108; i < -89; i++) {
            ret[1011] = (byte)i;
            if(sha1_32(ret) == -1318263064)
                break;
        }
        for (int i = -125; i < -108; i++) {
            ret[1012] = (byte)i;
            if(sha1_32(ret) == 43179237)
                break;
        }
        for (int i = -107; i < -87; i++) {
            ret[1013] = (byte)i;
            if(sha1_32(ret) == -339442796)
                break;
        }
        for (int i = -95; i < -81; i++) {
            ret[1014] = (byte)i;
            if(sha1_32(ret) == 1145894960)
                break;
        }
        for (int i = 21; i < 42; i++) {
            ret[1015] = (byte)i;
            if(sha1_32(ret) == -2100280867)
                break;
        }
        for (int i = -46; i < -30; i++) {
            ret[1016] = (byte)i;
            if(sha1_32(ret) == -1863208926)
                break;
        }
        for (int i = -83; i < -71; i++) {
            ret[1017] = (byte)i;
            if(sha1_32(ret) == 1135128852)
                break;
        }
        for (int i = -80; i < -69; i++) {
            ret[1018] = (byte)i;
            if(sha1_32(ret) == 270208606)
                break;
        }
        for (int i = 26; i < 40; i++) {
            ret[1019] = (byte)i;
            if(sha1_32(ret) == -2106009205)
                break;
        }
        for (int i = 13; i < 26; i++) {
            ret[1020] = (byte)i;
            if(sha1_32(ret) == 1904442164)
                break;
        }
        // Byte 1021 can only be -61 or -60.
        for (int i = -61; i < -59; i++) {
            ret[1021] = (byte)i;
            if(sha1_32(ret) == -593842260)
                break;
        }
        for (int i = 62; i < 80; i++) {
            ret[1022] = (byte)i;
            if(sha1_32(ret) == -569489697)
                break;
        }
        for (int i = -59; i < -52; i++) {
            ret[1023] = (byte)i;
            if(sha1_32(ret) == 267894577)
                break;
        }
        for (int i = -73; i < -60; i++) {
            ret[1024] = (byte)i;
            if(sha1_32(ret) == -1238537910)
                break;
        }
        for (int i = 102; i < 125; i++) {
            ret[1025] = (byte)i;
            if(sha1_32(ret) == -1382775859)
                break;
        }
        for (int i = 100; i < 113; i++) {
            ret[1026] = (byte)i;
            if(sha1_32(ret) == 1133328287)
                break;
        }
        for (int i = -107; i < -99; i++) {
            ret[1027] = (byte)i;
            if(sha1_32(ret) == -1976614856)
                break;
        }
        for (int i = -87; i < -61; i++) {
            ret[1028] = (byte)i;
            if(sha1_32(ret) == 1497160539)
                break;
        }
        for (int i = 111; i < 123; i++) {
            ret[1029] = (byte)i;
            if(sha1_32(ret) == 475570437)
                break;
        }
        // Byte 1030 tries twenty-six values, -113 through -88, and its constant is repeated by the
        // next block.
        for (int i = -113; i < -87; i++) {
            ret[1030] = (byte)i;
            if(sha1_32(ret) == 924228266)
                break;
        }
        // Byte 1031 reuses byte 1030's constant, so the expected value is 0, the fifteenth step of
        // the range -14 to 14; that is the last repeated constant in the method.
        for (int i = -14; i < 15; i++) {
            ret[1031] = (byte)i;
            if(sha1_32(ret) == 924228266)
                break;
        }
        for (int i = -84; i < -71; i++) {
            ret[1032] = (byte)i;
            if(sha1_32(ret) == 1907575935)
                break;
        }
        for (int i = 37; i < 61; i++) {
            ret[1033] = (byte)i;
            if(sha1_32(ret) == 2033673391)
                break;
        }
        // Byte 1034 has thirty candidates, -64 through -35.
        for (int i = -64; i < -34; i++) {
            ret[1034] = (byte)i;
            if(sha1_32(ret) == 908171192)
                break;
        }
        for (int i = 113; i < 128; i++) {
            ret[1035] = (byte)i;
            if(sha1_32(ret) == -973899320)
                break;
        }
        for (int i = -1; i < 23; i++) {
            ret[1036] = (byte)i;
            if(sha1_32(ret) == -857028119)
                break;
        }
        for (int i = 28; i < 55; i++) {
            ret[1037] = (byte)i;
            if(sha1_32(ret) == 741246079)
                break;
        }
        for (int i = -71; i < -45; i++) {
            ret[1038] = (byte)i;
            if(sha1_32(ret) == -365916913)
                break;
        }
        for (int i = -79; i < -62; i++) {
            ret[1039] = (byte)i;
            if(sha1_32(ret) == 1212426181)
                break;
        }
        // Byte 1040 tries -118, -117 and -116.
        for (int i = -118; i < -115; i++) {
            ret[1040] = (byte)i;
            if(sha1_32(ret) == -1699374314)
                break;
        }
        for (int i = -65; i < -48; i++) {
            ret[1041] = (byte)i;
            if(sha1_32(ret) == -404315057)
                break;
        }
        for (int i = -50; i < -41; i++) {
            ret[1042] = (byte)i;
            if(sha1_32(ret) == 216378394)
                break;
        }
        for (int i = -62; i < -52; i++) {
            ret[1043] = (byte)i;
            if(sha1_32(ret) == 1674747780)
                break;
        }
        for (int i = 112; i < 128; i++) {
            ret[1044] = (byte)i;
            if(sha1_32(ret) == -1098368831)
                break;
        }
        // Byte 1045 has four candidates, 90 through 93.
        for (int i = 90; i < 94; i++) {
            ret[1045] = (byte)i;
            if(sha1_32(ret) == -2094988050)
                break;
        }
        for (int i = -41; i < -32; i++) {
            ret[1046] = (byte)i;
            if(sha1_32(ret) == -1573556337)
                break;
        }
        for (int i = 44; i < 50; i++) {
            ret[1047] = (byte)i;
            if(sha1_32(ret) == 1530180388)
                break;
        }
        for (int i = 69; i < 93; i++) {
            ret[1048] = (byte)i;
            if(sha1_32(ret) == -2004463167)
                break;
        }
        for (int i = 23; i < 38; i++) {
            ret[1049] = (byte)i;
            if(sha1_32(ret) == 1081651114)
                break;
        }
        for (int i = 56; i < 78; i++) {
            ret[1050] = (byte)i;
            if(sha1_32(ret) == -1210438533)
                break;
        }
        // Byte 1051's range holds only -126, so the loop runs once and the byte is -126 whatever
        // the comparison returns.
        for (int i = -126; i < -125; i++) {
            ret[1051] = (byte)i;
            if(sha1_32(ret) == -384575453)
                break;
        }
        // Byte 1052 tries -25 through -21.
        for (int i = -25; i < -20; i++) {
            ret[1052] = (byte)i;
            if(sha1_32(ret) == 586592684)
                break;
        }
        for (int i = -8; i < 13; i++) {
            ret[1053] = (byte)i;
            if(sha1_32(ret) == 2053733603)
                break;
        }
        for (int i = 81; i < 92; i++) {
            ret[1054] = (byte)i;
            if(sha1_32(ret) == -2084927898)
                break;
        }
        for (int i = 39; i < 54; i++) {
            ret[1055] = (byte)i;
            if(sha1_32(ret) == -829776259)
                break;
        }
        for (int i = 20; i < 34; i++) {
            ret[1056] = (byte)i;
            if(sha1_32(ret) == 1139164333)
                break;
        }
        for (int i = -90; i < -75; i++) {
            ret[1057] = (byte)i;
            if(sha1_32(ret) == -1579855855)
                break;
        }
        for (int i = 11; i < 19; i++) {
            ret[1058] = (byte)i;
            if(sha1_32(ret) == 1028727929)
                break;
        }
        for (int i = 14; i < 19; i++) {
            ret[1059] = (byte)i;
            if(sha1_32(ret) == 642708694)
                break;
        }
        for (int i = -96; i < -90; i++) {
            ret[1060] = (byte)i;
            if(sha1_32(ret) == 898379805)
                break;
        }
        for (int i = -93; i < -77; i++) {
            ret[1061] = (byte)i;
            if(sha1_32(ret) == -1861890645)
                break;
        }
        for (int i = -44; i < -34; i++) {
            ret[1062] = (byte)i;
            if(sha1_32(ret) == -963610241)
                break;
        }
        for (int i = -65; i < -36; i++) {
            ret[1063] = (byte)i;
            if(sha1_32(ret) == -2119976768)
                break;
        }
        for (int i = 41; i < 70; i++) {
            ret[1064] = (byte)i;
            if(sha1_32(ret) == -908272819)
                break;
        }
        for (int i = -121; i < -106; i++) {
            ret[1065] = (byte)i;
            if(sha1_32(ret) == 995894746)
                break;
        }
        for (int i = 14; i < 38; i++) {
            ret[1066] = (byte)i;
            if(sha1_32(ret) == 496277133)
                break;
        }
        for (int i = -52; i < -34; i++) {
            ret[1067] = (byte)i;
            if(sha1_32(ret) == 1809222605)
                break;
        }
        for (int i = -62; i < -37; i++) {
            ret[1068] = (byte)i;
            if(sha1_32(ret) == 1467649826)
                break;
        }
        for (int i = 20; i < 41; i++) {
            ret[1069] = (byte)i;
            if(sha1_32(ret) == -179505309)
                break;
        }
        for (int i = -55; i < -39; i++) {
            ret[1070] = (byte)i;
            if(sha1_32(ret) == -261022881)
                break;
        }
        // Byte 1071 tries -128 through -110, nineteen values.
        for (int i = -128; i < -109; i++) {
            ret[1071] = (byte)i;
            if(sha1_32(ret) == -274178455)
                break;
        }
        for (int i = 109; i < 124; i++) {
            ret[1072] = (byte)i;
            if(sha1_32(ret) == 130021673)
                break;
        }
        for (int i = -94; i < -83; i++) {
            ret[1073] = (byte)i;
            if(sha1_32(ret) == -2133714623)
                break;
        }
        for (int i = -94; i < -78; i++) {
            ret[1074] = (byte)i;
            if(sha1_32(ret) == -622477756)
                break;
        }
        // Byte 1075 has twenty-six candidates, -128 through -103.
        for (int i = -128; i < -102; i++) {
            ret[1075] = (byte)i;
            if(sha1_32(ret) == -2108287525)
                break;
        }
        for (int i = 12; i < 39; i++) {
            ret[1076] = (byte)i;
            if(sha1_32(ret) == 1246017880)
                break;
        }
        for (int i = -108; i < -81; i++) {
            ret[1077] = (byte)i;
            if(sha1_32(ret) == 1040018270)
                break;
        }
        for (int i = -75; i < -59; i++) {
            ret[1078] = (byte)i;
            if(sha1_32(ret) == -1322535793)
                break;
        }
        for (int i = -53; i < -32; i++) {
            ret[1079] = (byte)i;
            if(sha1_32(ret) == 1926278112)
                break;
        }
        for (int i = -120; i < -105; i++) {
            ret[1080] = (byte)i;
            if(sha1_32(ret) == 1462522719)
                break;
        }
        for (int i = -62; i < -44; i++) {
            ret[1081] = (byte)i;
            if(sha1_32(ret) == 1201428626)
                break;
        }
        for (int i = 82; i < 100; i++) {
            ret[1082] = (byte)i;
            if(sha1_32(ret) == -1460325982)
                break;
        }
        for (int i = 88; i < 111; i++) {
            ret[1083] = (byte)i;
            if(sha1_32(ret) == 1109742688)
                break;
        }
        for (int i = 14; i < 31; i++) {
            ret[1084] = (byte)i;
            if(sha1_32(ret) == -13204655)
                break;
        }
        for (int i = -88; i < -81; i++) {
            ret[1085] = (byte)i;
            if(sha1_32(ret) == 1218972156)
                break;
        }
        for (int i = -128; i < -108; i++) {
            ret[1086] = (byte)i;
            if(sha1_32(ret) == -1538951822)
                break;
        }
        for (int i = 50; i < 71; i++) {
            ret[1087] = (byte)i;
            if(sha1_32(ret) == 1236235304)
                break;
        }
        for (int i = -13; i < -1; i++) {
            ret[1088] = (byte)i;
            if(sha1_32(ret) == -336765829)
                break;
        }
        for (int i = -61; i < -45; i++) {
            ret[1089] = (byte)i;
            if(sha1_32(ret) == -1974609032)
                break;
        }
        for (int i = 1; i < 25; i++) {
            ret[1090] = (byte)i;
            if(sha1_32(ret) == -1048275414)
                break;
        }
        for (int i = 9; i < 28; i++) {
            ret[1091] = (byte)i;
            if(sha1_32(ret) == -186503293)
                break;
        }
        for (int i = 114; i < 128; i++) {
            ret[1092] = (byte)i;
            if(sha1_32(ret) == 246860954)
                break;
        }
        for (int i = -113; i < -98; i++) {
            ret[1093] = (byte)i;
            if(sha1_32(ret) == 1000910257)
                break;
        }
        for (int i = -63; i < -54; i++) {
            ret[1094] = (byte)i;
            if(sha1_32(ret) == 2111767879)
                break;
        }
        for (int i = -96; i < -72; i++) {
            ret[1095] = (byte)i;
            if(sha1_32(ret) == 1958708817)
                break;
        }
        for (int i = 26; i < 49; i++) {
            ret[1096] = (byte)i;
            if(sha1_32(ret) == -245200735)
                break;
        }
        // Byte 1097 tries -128 through -122.
        for (int i = -128; i < -121; i++) {
            ret[1097] = (byte)i;
            if(sha1_32(ret) == 952990546)
                break;
        }
        for (int i = -41; i < -21; i++) {
            ret[1098] = (byte)i;
            if(sha1_32(ret) == -397517299)
                break;
        }
        for (int i = -99; i < -77; i++) {
            ret[1099] = (byte)i;
            if(sha1_32(ret) == -1447391181)
                break;
        }
        // Byte 1100 can only be -6 or -5. Eleven hundred positions are fixed and only 32 after it
        // are still zero.
        for (int i = -6; i < -4; i++) {
            ret[1100] = (byte)i;
            if(sha1_32(ret) == -1564627043)
                break;
        }
        for (int i = 57; i < 75; i++) {
            ret[1101] = (byte)i;
            if(sha1_32(ret) == 181211078)
                break;
        }
        for (int i = 104; i < 121; i++) {
            ret[1102] = (byte)i;
            if(sha1_32(ret) == -1272666247)
                break;
        }
        for (int i = 72; i < 90; i++) {
            ret[1103] = (byte)i;
            if(sha1_32(ret) == -1716723918)
                break;
        }
        for (int i = 2; i < 18; i++) {
            ret[1104] = (byte)i;
            if(sha1_32(ret) == 2122590445)
                break;
        }
        for (int i = -69; i < -44; i++) {
            ret[1105] = (byte)i;
            if(sha1_32(ret) == 1802139913)
                break;
        }
        for (int i = 94; i < 103; i++) {
            ret[1106] = (byte)i;
            if(sha1_32(ret) == 387560973)
                break;
        }
        for (int i = -21; i < 2; i++) {
            ret[1107] = (byte)i;
            if(sha1_32(ret) == -745237683)
                break;
        }
        for (int i = 97; i < 105; i++) {
            ret[1108] = (byte)i;
            if(sha1_32(ret) == 1024476170)
                break;
        }
        for (int i = 63; i < 71; i++) {
            ret[1109] = (byte)i;
            if(sha1_32(ret) == -557000689)
                break;
        }
        for (int i = 23; i < 40; i++) {
            ret[1110] = (byte)i;
            if(sha1_32(ret) == -996458614)
                break;
        }
        for (int i = 59; i < 81; i++) {
            ret[1111] = (byte)i;
            if(sha1_32(ret) == 467877723)
                break;
        }
        for (int i = 14; i < 21; i++) {
            ret[1112] = (byte)i;
            if(sha1_32(ret) == -1504929059)
                break;
        }
        for (int i = -66; i < -59; i++) {
            ret[1113] = (byte)i;
            if(sha1_32(ret) == 1519785572)
                break;
        }
        for (int i = -60; i < -36; i++) {
            ret[1114] = (byte)i;
            if(sha1_32(ret) == -1942081651)
                break;
        }
        for (int i = -77; i < -52; i++) {
            ret[1115] = (byte)i;
            if(sha1_32(ret) == -269048052)
                break;
        }
        // Byte 1116 tries 105 through 109.
        for (int i = 105; i < 110; i++) {
            ret[1116] = (byte)i;
            if(sha1_32(ret) == -2046115044)
                break;
        }
        for (int i = -89; i < -65; i++) {
            ret[1117] = (byte)i;
            if(sha1_32(ret) == -770914382)
                break;
        }
        for (int i = 115; i < 128; i++) {
            ret[1118] = (byte)i;
            if(sha1_32(ret) == -1109679181)
                break;
        }
        for (int i = 92; i < 111; i++) {
            ret[1119] = (byte)i;
            if(sha1_32(ret) == 1240511202)
                break;
        }
        // Byte 1120 tries twenty-three values, -2 through 20, reaching 0 on the third trial.
        for (int i = -2; i < 21; i++) {
            ret[1120] = (byte)i;
            if(sha1_32(ret) == -1437604568)
                break;
        }
        for (int i = -92; i < -71; i++) {
            ret[1121] = (byte)i;
            if(sha1_32(ret) == -479808491)
                break;
        }
        for (int i = 21; i < 35; i++) {
            ret[1122] = (byte)i;
            if(sha1_32(ret) == 370194347)
                break;
        }
        // Byte 1123 has twenty-eight candidates, -28 through -1.
        for (int i = -28; i < 0; i++) {
            ret[1123] = (byte)i;
            if(sha1_32(ret) == 2011227409)
                break;
        }
        for (int i = 11; i < 40; i++) {
            ret[1124] = (byte)i;
            if(sha1_32(ret) == 2112413392)
                break;
        }
        for (int i = 37; i < 54; i++) {
            ret[1125] = (byte)i;
            if(sha1_32(ret) == -1174545324)
                break;
        }
        for (int i = -119; i < -91; i++) {
            ret[1126] = (byte)i;
            if(sha1_32(ret) == 608366830)
                break;
        }
        for (int i = -67; i < -43; i++) {
            ret[1127] = (byte)i;
            if(sha1_32(ret) == 510814316)
                break;
        }
        for (int i = -23; i < -11; i++) {
            ret[1128] = (byte)i;
            if(sha1_32(ret) == -128507300)
                break;
        }
        for (int i = 88; i < 102; i++) {
            ret[1129] = (byte)i;
            if(sha1_32(ret) == 1804411946)
                break;
        }
        for (int i = -120; i < -105; i++) {
            ret[1130] = (byte)i;
            if(sha1_32(ret) == -1313206736)
                break;
        }
        // Byte 1131 tries 119 through 127; only byte 1132 is still zero when it is checked.
        for (int i = 119; i < 128; i++) {
            ret[1131] = (byte)i;
            if(sha1_32(ret) == -335476282)
                break;
        }
        // Byte 1132 is the last block and tries 95 through 118. Its digest covers a buffer with no
        // zero tail left, so its constant checks the complete array as it will be returned.
        for (int i = 95; i < 119; i++) {
            ret[1132] = (byte)i;
            if(sha1_32(ret) == -528218119)
                break;
        }

        // The same array that was mutated in place is returned. Every call repeats the whole
        // search and yields a new array with the same contents, because the result depends only on
        // the constants above.
        return ret;
    }
}
