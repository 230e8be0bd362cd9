/*
 * Supplies compile-time int constants that identify dimension resources, grouped in the nested
 * dimen class and read as R2.dimen.<name>. Nothing here runs: callers only read the fields, so
 * there is no shared mutable state and no required call order. Each value is a literal assigned to
 * a static final int, which makes it a constant expression that the compiler copies into the code
 * using it. The values rise by exactly one per field in declaration order, from 0x7f080317 to
 * 0x7f080463 across 333 fields, and no two fields share a value.
 */
package com.pingan.hrx.messages;

import android.support.annotation.DimenRes;

/**
 * Generated resource identifiers. Holds dimension resource identifiers for
 * the "adapted" size values.
 */
public final class R2 {
  /**
   * Holds only static final int fields, so code reaches them as R2.dimen.adapted_700dp without
   * creating an instance of either class. Because each value is a constant expression, it may
   * appear in annotation arguments and switch case labels, where a value read at run time would
   * not compile.
   */
  public static final class dimen {
    @DimenRes
    public static final int adapted_698dp=0x7f080317;

    /**
     * Each field's value is the previous field's value plus one, so 0x7f080317 + 1 gives
     * 0x7f080318 here. That step of one is what keeps every identifier in the class distinct.
     */
    @DimenRes
    public static final int adapted_699dp=0x7f080318;

    /**
     * adapted_69dp comes after adapted_699dp because the names are ordered character by character,
     * and at the first difference the digit '9' sorts before the letter 'd'. Its value,
     * 0x7f080319, is simply the next one in sequence.
     */
    @DimenRes
    public static final int adapted_69dp=0x7f080319;

    /**
     * adapted_6dp follows adapted_69dp for the same reason. Comparing "69dp" with "6dp", the
     * second characters are '9' and 'd', and the digit comes first, so the shortest name with a
     * prefix lands after all the longer ones.
     */
    @DimenRes
    public static final int adapted_6dp=0x7f08031a;

    /**
     * Names beginning with 7 start here, right after the last name beginning with 6. The value
     * carries straight on from 0x7f08031a to 0x7f08031b, with no gap between the groups.
     */
    @DimenRes
    public static final int adapted_700dp=0x7f08031b;

    @DimenRes
    public static final int adapted_701dp=0x7f08031c;

    @DimenRes
    public static final int adapted_702dp=0x7f08031d;

    @DimenRes
    public static final int adapted_703dp=0x7f08031e;

    @DimenRes
    public static final int adapted_704dp=0x7f08031f;

    @DimenRes
    public static final int adapted_705dp=0x7f080320;

    @DimenRes
    public static final int adapted_706dp=0x7f080321;

    @DimenRes
    public static final int adapted_707dp=0x7f080322;

    @DimenRes
    public static final int adapted_708dp=0x7f080323;

    @DimenRes
    public static final int adapted_709dp=0x7f080324;

    /**
     * adapted_70dp sits after adapted_709dp and not before adapted_700dp, because "709dp" and
     * "70dp" first differ at '9' against 'd'. Its value, 0x7f080325, is ten above adapted_700dp's
     * 0x7f08031b, since the nine fields adapted_701dp to adapted_709dp lie between them.
     */
    @DimenRes
    public static final int adapted_70dp=0x7f080325;

    /**
     * adapted_710dp resumes the three-digit names at 0x7f080326, one above adapted_70dp. The
     * shorter name therefore sits between two groups of longer names rather than at either end of
     * the class.
     */
    @DimenRes
    public static final int adapted_710dp=0x7f080326;

    @DimenRes
    public static final int adapted_711dp=0x7f080327;

    @DimenRes
    public static final int adapted_712dp=0x7f080328;

    @DimenRes
    public static final int adapted_713dp=0x7f080329;

    @DimenRes
    public static final int adapted_714dp=0x7f08032a;

    @DimenRes
    public static final int adapted_715dp=0x7f08032b;

    @DimenRes
    public static final int adapted_716dp=0x7f08032c;

    @DimenRes
    public static final int adapted_717dp=0x7f08032d;

    @DimenRes
    public static final int adapted_718dp=0x7f08032e;

    @DimenRes
    public static final int adapted_719dp=0x7f08032f;

    /**
     * adapted_71dp ends the adapted_71…dp run at 0x7f080330. That is ten above adapted_710dp's
     * 0x7f080326, after the nine names adapted_711dp through adapted_719dp.
     */
    @DimenRes
    public static final int adapted_71dp=0x7f080330;

    /**
     * Any switch on these identifiers depends on their being distinct, because two case labels
     * with the same literal value in one switch fail to compile as duplicate labels.
     */
    @DimenRes
    public static final int adapted_720dp=0x7f080331;

    @DimenRes
    public static final int adapted_721dp=0x7f080332;

    @DimenRes
    public static final int adapted_722dp=0x7f080333;

    @DimenRes
    public static final int adapted_723dp=0x7f080334;

    @DimenRes
    public static final int adapted_724dp=0x7f080335;

    @DimenRes
    public static final int adapted_725dp=0x7f080336;

    @DimenRes
    public static final int adapted_726dp=0x7f080337;

    @DimenRes
    public static final int adapted_727dp=0x7f080338;

    @DimenRes
    public static final int adapted_728dp=0x7f080339;

    @DimenRes
    public static final int adapted_729dp=0x7f08033a;

    /**
     * adapted_72dp is 0x7f08033b, ten above adapted_720dp's 0x7f080331. The same gap of ten holds
     * for every two-digit name, because each one follows exactly nine three-digit names that share
     * its prefix.
     */
    @DimenRes
    public static final int adapted_72dp=0x7f08033b;

    @DimenRes
    public static final int adapted_730dp=0x7f08033c;

    @DimenRes
    public static final int adapted_731dp=0x7f08033d;

    @DimenRes
    public static final int adapted_732dp=0x7f08033e;

    @DimenRes
    public static final int adapted_733dp=0x7f08033f;

    @DimenRes
    public static final int adapted_734dp=0x7f080340;

    @DimenRes
    public static final int adapted_735dp=0x7f080341;

    @DimenRes
    public static final int adapted_736dp=0x7f080342;

    @DimenRes
    public static final int adapted_737dp=0x7f080343;

    @DimenRes
    public static final int adapted_738dp=0x7f080344;

    @DimenRes
    public static final int adapted_739dp=0x7f080345;

    /**
     * adapted_73dp follows adapted_739dp and takes 0x7f080346, which is larger than the value of
     * adapted_700dp. A lookup by value therefore cannot assume that name order by number matches
     * identifier order.
     */
    @DimenRes
    public static final int adapted_73dp=0x7f080346;

    @DimenRes
    public static final int adapted_740dp=0x7f080347;

    @DimenRes
    public static final int adapted_741dp=0x7f080348;

    @DimenRes
    public static final int adapted_742dp=0x7f080349;

    @DimenRes
    public static final int adapted_743dp=0x7f08034a;

    @DimenRes
    public static final int adapted_744dp=0x7f08034b;

    @DimenRes
    public static final int adapted_745dp=0x7f08034c;

    @DimenRes
    public static final int adapted_746dp=0x7f08034d;

    @DimenRes
    public static final int adapted_747dp=0x7f08034e;

    @DimenRes
    public static final int adapted_748dp=0x7f08034f;

    @DimenRes
    public static final int adapted_749dp=0x7f080350;

    @DimenRes
    public static final int adapted_74dp=0x7f080351;

    /**
     * adapted_750dp is the field at position 59, counting from zero. Adding 59 (0x3b) to
     * 0x7f080317 gives its value, 0x7f080352, and the same sum locates any field in the class.
     */
    @DimenRes
    public static final int adapted_750dp=0x7f080352;

    @DimenRes
    public static final int adapted_751dp=0x7f080353;

    @DimenRes
    public static final int adapted_752dp=0x7f080354;

    @DimenRes
    public static final int adapted_753dp=0x7f080355;

    @DimenRes
    public static final int adapted_754dp=0x7f080356;

    @DimenRes
    public static final int adapted_755dp=0x7f080357;

    @DimenRes
    public static final int adapted_756dp=0x7f080358;

    @DimenRes
    public static final int adapted_757dp=0x7f080359;

    @DimenRes
    public static final int adapted_758dp=0x7f08035a;

    @DimenRes
    public static final int adapted_759dp=0x7f08035b;

    @DimenRes
    public static final int adapted_75dp=0x7f08035c;

    /**
     * Every literal here is below 0x80000000, so each int is positive. Widening one to long or
     * comparing two of them involves no sign change.
     */
    @DimenRes
    public static final int adapted_760dp=0x7f08035d;

    @DimenRes
    public static final int adapted_761dp=0x7f08035e;

    @DimenRes
    public static final int adapted_762dp=0x7f08035f;

    @DimenRes
    public static final int adapted_763dp=0x7f080360;

    @DimenRes
    public static final int adapted_764dp=0x7f080361;

    @DimenRes
    public static final int adapted_765dp=0x7f080362;

    @DimenRes
    public static final int adapted_766dp=0x7f080363;

    @DimenRes
    public static final int adapted_767dp=0x7f080364;

    @DimenRes
    public static final int adapted_768dp=0x7f080365;

    @DimenRes
    public static final int adapted_769dp=0x7f080366;

    /**
     * Because the compiler copies each constant into the classes that read it, changing a value
     * here does not reach callers that are already compiled until they are compiled again.
     */
    @DimenRes
    public static final int adapted_76dp=0x7f080367;

    @DimenRes
    public static final int adapted_770dp=0x7f080368;

    @DimenRes
    public static final int adapted_771dp=0x7f080369;

    @DimenRes
    public static final int adapted_772dp=0x7f08036a;

    @DimenRes
    public static final int adapted_773dp=0x7f08036b;

    @DimenRes
    public static final int adapted_774dp=0x7f08036c;

    @DimenRes
    public static final int adapted_775dp=0x7f08036d;

    @DimenRes
    public static final int adapted_776dp=0x7f08036e;

    @DimenRes
    public static final int adapted_777dp=0x7f08036f;

    @DimenRes
    public static final int adapted_778dp=0x7f080370;

    @DimenRes
    public static final int adapted_779dp=0x7f080371;

    /**
     * adapted_77dp, 0x7f080372, again follows its group adapted_770dp to adapted_779dp instead of
     * preceding it. The ten longer names and the shorter one share eleven consecutive values,
     * 0x7f080368 through 0x7f080372.
     */
    @DimenRes
    public static final int adapted_77dp=0x7f080372;

    @DimenRes
    public static final int adapted_780dp=0x7f080373;

    @DimenRes
    public static final int adapted_781dp=0x7f080374;

    @DimenRes
    public static final int adapted_782dp=0x7f080375;

    @DimenRes
    public static final int adapted_783dp=0x7f080376;

    @DimenRes
    public static final int adapted_784dp=0x7f080377;

    @DimenRes
    public static final int adapted_785dp=0x7f080378;

    @DimenRes
    public static final int adapted_786dp=0x7f080379;

    @DimenRes
    public static final int adapted_787dp=0x7f08037a;

    @DimenRes
    public static final int adapted_788dp=0x7f08037b;

    @DimenRes
    public static final int adapted_789dp=0x7f08037c;

    /**
     * adapted_78dp, 0x7f08037d, repeats the pattern. Its group starts at adapted_780dp's
     * 0x7f080373 and spans eleven values ending with this field.
     */
    @DimenRes
    public static final int adapted_78dp=0x7f08037d;

    @DimenRes
    public static final int adapted_790dp=0x7f08037e;

    @DimenRes
    public static final int adapted_791dp=0x7f08037f;

    @DimenRes
    public static final int adapted_792dp=0x7f080380;

    @DimenRes
    public static final int adapted_793dp=0x7f080381;

    @DimenRes
    public static final int adapted_794dp=0x7f080382;

    @DimenRes
    public static final int adapted_795dp=0x7f080383;

    @DimenRes
    public static final int adapted_796dp=0x7f080384;

    @DimenRes
    public static final int adapted_797dp=0x7f080385;

    @DimenRes
    public static final int adapted_798dp=0x7f080386;

    @DimenRes
    public static final int adapted_799dp=0x7f080387;

    /**
     * adapted_79dp, 0x7f080388, ends the last two-digit run beginning with 7, which leaves only
     * adapted_7dp before the names beginning with 8.
     */
    @DimenRes
    public static final int adapted_79dp=0x7f080388;

    /**
     * adapted_7dp takes 0x7f080389 and is the last name starting with 7. The character after '7'
     * is 'd', which sorts after every digit, so it follows all of adapted_700dp through
     * adapted_79dp.
     */
    @DimenRes
    public static final int adapted_7dp=0x7f080389;

    /**
     * adapted_800dp is at position 115, and 0x7f080317 + 115 (0x73) gives 0x7f08038a. That
     * confirms no value was skipped between the start of the class and this field.
     */
    @DimenRes
    public static final int adapted_800dp=0x7f08038a;

    @DimenRes
    public static final int adapted_801dp=0x7f08038b;

    @DimenRes
    public static final int adapted_802dp=0x7f08038c;

    @DimenRes
    public static final int adapted_803dp=0x7f08038d;

    @DimenRes
    public static final int adapted_804dp=0x7f08038e;

    @DimenRes
    public static final int adapted_805dp=0x7f08038f;

    @DimenRes
    public static final int adapted_806dp=0x7f080390;

    @DimenRes
    public static final int adapted_807dp=0x7f080391;

    @DimenRes
    public static final int adapted_808dp=0x7f080392;

    @DimenRes
    public static final int adapted_809dp=0x7f080393;

    /**
     * adapted_80dp, 0x7f080394, closes the first group beginning with 8. Its distance of ten from
     * adapted_800dp shows the group pattern continues unchanged across the change of leading
     * digit.
     */
    @DimenRes
    public static final int adapted_80dp=0x7f080394;

    @DimenRes
    public static final int adapted_810dp=0x7f080395;

    @DimenRes
    public static final int adapted_811dp=0x7f080396;

    @DimenRes
    public static final int adapted_812dp=0x7f080397;

    @DimenRes
    public static final int adapted_813dp=0x7f080398;

    @DimenRes
    public static final int adapted_814dp=0x7f080399;

    @DimenRes
    public static final int adapted_815dp=0x7f08039a;

    @DimenRes
    public static final int adapted_816dp=0x7f08039b;

    @DimenRes
    public static final int adapted_817dp=0x7f08039c;

    @DimenRes
    public static final int adapted_818dp=0x7f08039d;

    @DimenRes
    public static final int adapted_819dp=0x7f08039e;

    @DimenRes
    public static final int adapted_81dp=0x7f08039f;

    /**
     * The low hexadecimal digits roll from 0x39f in adapted_81dp to 0x3a0 in adapted_820dp. This
     * is still a step of exactly one; only the digit shown carries.
     */
    @DimenRes
    public static final int adapted_820dp=0x7f0803a0;

    @DimenRes
    public static final int adapted_821dp=0x7f0803a1;

    @DimenRes
    public static final int adapted_822dp=0x7f0803a2;

    @DimenRes
    public static final int adapted_823dp=0x7f0803a3;

    @DimenRes
    public static final int adapted_824dp=0x7f0803a4;

    @DimenRes
    public static final int adapted_825dp=0x7f0803a5;

    @DimenRes
    public static final int adapted_826dp=0x7f0803a6;

    @DimenRes
    public static final int adapted_827dp=0x7f0803a7;

    @DimenRes
    public static final int adapted_828dp=0x7f0803a8;

    @DimenRes
    public static final int adapted_829dp=0x7f0803a9;

    @DimenRes
    public static final int adapted_82dp=0x7f0803aa;

    @DimenRes
    public static final int adapted_830dp=0x7f0803ab;

    @DimenRes
    public static final int adapted_831dp=0x7f0803ac;

    @DimenRes
    public static final int adapted_832dp=0x7f0803ad;

    @DimenRes
    public static final int adapted_833dp=0x7f0803ae;

    @DimenRes
    public static final int adapted_834dp=0x7f0803af;

    @DimenRes
    public static final int adapted_835dp=0x7f0803b0;

    @DimenRes
    public static final int adapted_836dp=0x7f0803b1;

    @DimenRes
    public static final int adapted_837dp=0x7f0803b2;

    @DimenRes
    public static final int adapted_838dp=0x7f0803b3;

    @DimenRes
    public static final int adapted_839dp=0x7f0803b4;

    @DimenRes
    public static final int adapted_83dp=0x7f0803b5;

    /**
     * adapted_840dp is at position 159, and 0x7f080317 + 159 (0x9f) gives 0x7f0803b6. Recomputing
     * a value this way is a quick check that a field has not been moved or skipped.
     */
    @DimenRes
    public static final int adapted_840dp=0x7f0803b6;

    @DimenRes
    public static final int adapted_841dp=0x7f0803b7;

    @DimenRes
    public static final int adapted_842dp=0x7f0803b8;

    @DimenRes
    public static final int adapted_843dp=0x7f0803b9;

    @DimenRes
    public static final int adapted_844dp=0x7f0803ba;

    @DimenRes
    public static final int adapted_845dp=0x7f0803bb;

    @DimenRes
    public static final int adapted_846dp=0x7f0803bc;

    @DimenRes
    public static final int adapted_847dp=0x7f0803bd;

    @DimenRes
    public static final int adapted_848dp=0x7f0803be;

    @DimenRes
    public static final int adapted_849dp=0x7f0803bf;

    @DimenRes
    public static final int adapted_84dp=0x7f0803c0;

    @DimenRes
    public static final int adapted_850dp=0x7f0803c1;

    @DimenRes
    public static final int adapted_851dp=0x7f0803c2;

    @DimenRes
    public static final int adapted_852dp=0x7f0803c3;

    @DimenRes
    public static final int adapted_853dp=0x7f0803c4;

    @DimenRes
    public static final int adapted_854dp=0x7f0803c5;

    @DimenRes
    public static final int adapted_855dp=0x7f0803c6;

    @DimenRes
    public static final int adapted_856dp=0x7f0803c7;

    @DimenRes
    public static final int adapted_857dp=0x7f0803c8;

    @DimenRes
    public static final int adapted_858dp=0x7f0803c9;

    @DimenRes
    public static final int adapted_859dp=0x7f0803ca;

    @DimenRes
    public static final int adapted_85dp=0x7f0803cb;

    @DimenRes
    public static final int adapted_860dp=0x7f0803cc;

    @DimenRes
    public static final int adapted_861dp=0x7f0803cd;

    @DimenRes
    public static final int adapted_862dp=0x7f0803ce;

    @DimenRes
    public static final int adapted_863dp=0x7f0803cf;

    @DimenRes
    public static final int adapted_864dp=0x7f0803d0;

    @DimenRes
    public static final int adapted_865dp=0x7f0803d1;

    @DimenRes
    public static final int adapted_866dp=0x7f0803d2;

    @DimenRes
    public static final int adapted_867dp=0x7f0803d3;

    @DimenRes
    public static final int adapted_868dp=0x7f0803d4;

    @DimenRes
    public static final int adapted_869dp=0x7f0803d5;

    @DimenRes
    public static final int adapted_86dp=0x7f0803d6;

    @DimenRes
    public static final int adapted_870dp=0x7f0803d7;

    @DimenRes
    public static final int adapted_871dp=0x7f0803d8;

    @DimenRes
    public static final int adapted_872dp=0x7f0803d9;

    @DimenRes
    public static final int adapted_873dp=0x7f0803da;

    @DimenRes
    public static final int adapted_874dp=0x7f0803db;

    @DimenRes
    public static final int adapted_875dp=0x7f0803dc;

    @DimenRes
    public static final int adapted_876dp=0x7f0803dd;

    @DimenRes
    public static final int adapted_877dp=0x7f0803de;

    @DimenRes
    public static final int adapted_878dp=0x7f0803df;

    @DimenRes
    public static final int adapted_879dp=0x7f0803e0;

    /**
     * adapted_87dp, 0x7f0803e1, is larger than every identifier in its own group. Sorting these
     * identifiers by value puts it after adapted_879dp, not beside adapted_870dp.
     */
    @DimenRes
    public static final int adapted_87dp=0x7f0803e1;

    @DimenRes
    public static final int adapted_880dp=0x7f0803e2;

    @DimenRes
    public static final int adapted_881dp=0x7f0803e3;

    @DimenRes
    public static final int adapted_882dp=0x7f0803e4;

    @DimenRes
    public static final int adapted_883dp=0x7f0803e5;

    @DimenRes
    public static final int adapted_884dp=0x7f0803e6;

    @DimenRes
    public static final int adapted_885dp=0x7f0803e7;

    @DimenRes
    public static final int adapted_886dp=0x7f0803e8;

    @DimenRes
    public static final int adapted_887dp=0x7f0803e9;

    @DimenRes
    public static final int adapted_888dp=0x7f0803ea;

    @DimenRes
    public static final int adapted_889dp=0x7f0803eb;

    @DimenRes
    public static final int adapted_88dp=0x7f0803ec;

    @DimenRes
    public static final int adapted_890dp=0x7f0803ed;

    @DimenRes
    public static final int adapted_891dp=0x7f0803ee;

    @DimenRes
    public static final int adapted_892dp=0x7f0803ef;

    @DimenRes
    public static final int adapted_893dp=0x7f0803f0;

    @DimenRes
    public static final int adapted_894dp=0x7f0803f1;

    @DimenRes
    public static final int adapted_895dp=0x7f0803f2;

    @DimenRes
    public static final int adapted_896dp=0x7f0803f3;

    @DimenRes
    public static final int adapted_897dp=0x7f0803f4;

    @DimenRes
    public static final int adapted_898dp=0x7f0803f5;

    @DimenRes
    public static final int adapted_899dp=0x7f0803f6;

    @DimenRes
    public static final int adapted_89dp=0x7f0803f7;

    /**
     * adapted_8dp, 0x7f0803f8, is the last dp name starting with 8, for the same reason that
     * adapted_7dp ended the 7 group.
     */
    @DimenRes
    public static final int adapted_8dp=0x7f0803f8;

    /**
     * adapted_8sp is the only name here that ends in sp. It follows adapted_8dp because 'd' sorts
     * before 's', and it still takes the next value, 0x7f0803f9, so the suffix does not split the
     * sequence.
     */
    @DimenRes
    public static final int adapted_8sp=0x7f0803f9;

    /**
     * adapted_900dp sits at position 227, and 0x7f080317 + 227 (0xe3) gives 0x7f0803fa. This is
     * the same sum that located adapted_800dp.
     */
    @DimenRes
    public static final int adapted_900dp=0x7f0803fa;

    @DimenRes
    public static final int adapted_901dp=0x7f0803fb;

    @DimenRes
    public static final int adapted_902dp=0x7f0803fc;

    @DimenRes
    public static final int adapted_903dp=0x7f0803fd;

    @DimenRes
    public static final int adapted_904dp=0x7f0803fe;

    @DimenRes
    public static final int adapted_905dp=0x7f0803ff;

    /**
     * The value crosses from 0x7f0803ff to 0x7f080400 here. The low twelve bits roll from 0x3ff to
     * 0x400, but the difference from the previous field is still one.
     */
    @DimenRes
    public static final int adapted_906dp=0x7f080400;

    @DimenRes
    public static final int adapted_907dp=0x7f080401;

    @DimenRes
    public static final int adapted_908dp=0x7f080402;

    @DimenRes
    public static final int adapted_909dp=0x7f080403;

    /**
     * adapted_90dp, at 0x7f080404, is ten above adapted_900dp. Its group is the only one that
     * straddles the 0x3ff to 0x400 carry.
     */
    @DimenRes
    public static final int adapted_90dp=0x7f080404;

    @DimenRes
    public static final int adapted_910dp=0x7f080405;

    @DimenRes
    public static final int adapted_911dp=0x7f080406;

    @DimenRes
    public static final int adapted_912dp=0x7f080407;

    @DimenRes
    public static final int adapted_913dp=0x7f080408;

    @DimenRes
    public static final int adapted_914dp=0x7f080409;

    @DimenRes
    public static final int adapted_915dp=0x7f08040a;

    @DimenRes
    public static final int adapted_916dp=0x7f08040b;

    @DimenRes
    public static final int adapted_917dp=0x7f08040c;

    @DimenRes
    public static final int adapted_918dp=0x7f08040d;

    @DimenRes
    public static final int adapted_919dp=0x7f08040e;

    @DimenRes
    public static final int adapted_91dp=0x7f08040f;

    @DimenRes
    public static final int adapted_920dp=0x7f080410;

    @DimenRes
    public static final int adapted_921dp=0x7f080411;

    @DimenRes
    public static final int adapted_922dp=0x7f080412;

    @DimenRes
    public static final int adapted_923dp=0x7f080413;

    @DimenRes
    public static final int adapted_924dp=0x7f080414;

    @DimenRes
    public static final int adapted_925dp=0x7f080415;

    @DimenRes
    public static final int adapted_926dp=0x7f080416;

    @DimenRes
    public static final int adapted_927dp=0x7f080417;

    @DimenRes
    public static final int adapted_928dp=0x7f080418;

    @DimenRes
    public static final int adapted_929dp=0x7f080419;

    @DimenRes
    public static final int adapted_92dp=0x7f08041a;

    @DimenRes
    public static final int adapted_930dp=0x7f08041b;

    @DimenRes
    public static final int adapted_931dp=0x7f08041c;

    @DimenRes
    public static final int adapted_932dp=0x7f08041d;

    @DimenRes
    public static final int adapted_933dp=0x7f08041e;

    @DimenRes
    public static final int adapted_934dp=0x7f08041f;

    @DimenRes
    public static final int adapted_935dp=0x7f080420;

    @DimenRes
    public static final int adapted_936dp=0x7f080421;

    @DimenRes
    public static final int adapted_937dp=0x7f080422;

    @DimenRes
    public static final int adapted_938dp=0x7f080423;

    @DimenRes
    public static final int adapted_939dp=0x7f080424;

    /**
     * Every value from 0x7f080317 to 0x7f080463 is already taken. A field inserted by hand between
     * existing ones could not use the next number without duplicating the value of the field that
     * follows it.
     */
    @DimenRes
    public static final int adapted_93dp=0x7f080425;

    @DimenRes
    public static final int adapted_940dp=0x7f080426;

    @DimenRes
    public static final int adapted_941dp=0x7f080427;

    @DimenRes
    public static final int adapted_942dp=0x7f080428;

    @DimenRes
    public static final int adapted_943dp=0x7f080429;

    @DimenRes
    public static final int adapted_944dp=0x7f08042a;

    @DimenRes
    public static final int adapted_945dp=0x7f08042b;

    @DimenRes
    public static final int adapted_946dp=0x7f08042c;

    @DimenRes
    public static final int adapted_947dp=0x7f08042d;

    @DimenRes
    public static final int adapted_948dp=0x7f08042e;

    @DimenRes
    public static final int adapted_949dp=0x7f08042f;

    /**
     * adapted_94dp is at position 281 (0x119), and 0x7f080317 + 0x119 gives 0x7f080430, which
     * matches its literal.
     */
    @DimenRes
    public static final int adapted_94dp=0x7f080430;

    @DimenRes
    public static final int adapted_950dp=0x7f080431;

    @DimenRes
    public static final int adapted_951dp=0x7f080432;

    @DimenRes
    public static final int adapted_952dp=0x7f080433;

    @DimenRes
    public static final int adapted_953dp=0x7f080434;

    @DimenRes
    public static final int adapted_954dp=0x7f080435;

    @DimenRes
    public static final int adapted_955dp=0x7f080436;

    @DimenRes
    public static final int adapted_956dp=0x7f080437;

    @DimenRes
    public static final int adapted_957dp=0x7f080438;

    @DimenRes
    public static final int adapted_958dp=0x7f080439;

    @DimenRes
    public static final int adapted_959dp=0x7f08043a;

    /**
     * adapted_95dp, 0x7f08043b, follows adapted_959dp at 0x7f08043a. As in every group, the short
     * name comes directly after the highest three-digit name that shares its prefix.
     */
    @DimenRes
    public static final int adapted_95dp=0x7f08043b;

    @DimenRes
    public static final int adapted_960dp=0x7f08043c;

    @DimenRes
    public static final int adapted_961dp=0x7f08043d;

    @DimenRes
    public static final int adapted_962dp=0x7f08043e;

    @DimenRes
    public static final int adapted_963dp=0x7f08043f;

    @DimenRes
    public static final int adapted_964dp=0x7f080440;

    @DimenRes
    public static final int adapted_965dp=0x7f080441;

    @DimenRes
    public static final int adapted_966dp=0x7f080442;

    @DimenRes
    public static final int adapted_967dp=0x7f080443;

    @DimenRes
    public static final int adapted_968dp=0x7f080444;

    @DimenRes
    public static final int adapted_969dp=0x7f080445;

    @DimenRes
    public static final int adapted_96dp=0x7f080446;

    @DimenRes
    public static final int adapted_970dp=0x7f080447;

    @DimenRes
    public static final int adapted_971dp=0x7f080448;

    @DimenRes
    public static final int adapted_972dp=0x7f080449;

    @DimenRes
    public static final int adapted_973dp=0x7f08044a;

    @DimenRes
    public static final int adapted_974dp=0x7f08044b;

    @DimenRes
    public static final int adapted_975dp=0x7f08044c;

    @DimenRes
    public static final int adapted_976dp=0x7f08044d;

    @DimenRes
    public static final int adapted_977dp=0x7f08044e;

    @DimenRes
    public static final int adapted_978dp=0x7f08044f;

    @DimenRes
    public static final int adapted_979dp=0x7f080450;

    /**
     * Adjacent values can belong to names as unlike as adapted_979dp (0x7f080450) and adapted_97dp
     * (0x7f080451). A value alone cannot be turned back into a name without this table.
     */
    @DimenRes
    public static final int adapted_97dp=0x7f080451;

    @DimenRes
    public static final int adapted_980dp=0x7f080452;

    @DimenRes
    public static final int adapted_981dp=0x7f080453;

    @DimenRes
    public static final int adapted_982dp=0x7f080454;

    @DimenRes
    public static final int adapted_983dp=0x7f080455;

    @DimenRes
    public static final int adapted_984dp=0x7f080456;

    @DimenRes
    public static final int adapted_985dp=0x7f080457;

    @DimenRes
    public static final int adapted_986dp=0x7f080458;

    @DimenRes
    public static final int adapted_987dp=0x7f080459;

    @DimenRes
    public static final int adapted_988dp=0x7f08045a;

    @DimenRes
    public static final int adapted_989dp=0x7f08045b;

    /**
     * adapted_98dp, 0x7f08045c, closes the last complete eleven-value group, which runs from
     * adapted_980dp at 0x7f080452.
     */
    @DimenRes
    public static final int adapted_98dp=0x7f08045c;

    @DimenRes
    public static final int adapted_990dp=0x7f08045d;

    @DimenRes
    public static final int adapted_991dp=0x7f08045e;

    @DimenRes
    public static final int adapted_992dp=0x7f08045f;

    @DimenRes
    public static final int adapted_993dp=0x7f080460;

    @DimenRes
    public static final int adapted_994dp=0x7f080461;

    @DimenRes
    public static final int adapted_995dp=0x7f080462;

    /**
     * adapted_996dp is the last field, at position 332. Adding 332 (0x14c) to 0x7f080317 gives
     * 0x7f080463, so the class holds 333 consecutive values with no gaps.
     */
    @DimenRes
    public static final int adapted_996dp=0x7f080463;

  }
}
