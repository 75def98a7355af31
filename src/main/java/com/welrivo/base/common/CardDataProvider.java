/*
 * Supplies fixed catalogs of photo size specs, colors with swatch images, background color
 * resources, adjustment options and three sets of picture entries. Each public static getter
 * builds its list on its first call, stores it in a private static field, and returns that same
 * list on every later call, so the data lives for the rest of the process and nothing here resets
 * it. Callers receive the cached list itself, so any change they make to an entry or to the list,
 * such as setting a check flag, is seen by every later caller. The getters share no state with one
 * another and can be called in any order.
 */
package com.welrivo.base.common;

import com.welrivo.base.R;
import com.welrivo.base.entitys.BeautyEntity;
import com.welrivo.base.entitys.Card;
import com.welrivo.base.entitys.ColorBgEntity;
import com.welrivo.base.entitys.ColorEntity;
import com.welrivo.base.entitys.ImageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no instance state; every value is reached through the static getters below.
 */
public class CardDataProvider {

    /**
     * Cache for getListHomeSpec: null until that method's first call, then the filled list.
     */
    private static List<Card> listHomeSpec;
    /**
     * Cache for getListThree, filled on its first call and returned from then on.
     */
    private static List<Card> listThree;
    /**
     * Cache for getColorData; entries keep any check state callers set on them.
     */
    private static List<ColorEntity> colorEntityList;
    /**
     * Cache for getColorBgData, holding color resource ids rather than color values.
     */
    private static List<ColorBgEntity> colorBgList;
    /**
     * Cache for getBeautyData; progress and check values set by callers persist here.
     */
    private static List<BeautyEntity> beautyEntityList;
    /**
     * Cache for getKaTongData, whose keys equal list indexes.
     */
    private static List<ImageEntity> kaTongList;
    /**
     * Cache for getFengGeData, whose entries all share one key.
     */
    private static List<ImageEntity> fengGeList;
    /**
     * Cache for getBianHuoData, whose keys run from "0" upward in list order.
     */
    private static List<ImageEntity> bianHuoList;

    /**
     * Builds the second size catalog from hard-coded Card entries in display order. Each entry
     * gets a name, an id, a W and H pair and a wPx and hPx pair. The two pairs are stored
     * independently, so editing one never changes the other. The same id can appear here and in
     * getListHomeSpec with different pixel values (id 75 is 354 by 472 here and 413 by 531 there),
     * so an id alone does not pick one spec across lists.
     */
    public static List<Card> getListThree() {
        // Cached path: every call after the first returns the list built then, including any
        // changes callers made to it.
        if (listThree != null) {
            return listThree;
        } else {
            // The field is assigned before filling, and the list returned at the end is this same
            // instance.
            listThree = new ArrayList<>();
            // The card variable is reused, but a new Card is created before each add, so no two
            // entries share an object; adding one instance twice would let later setters overwrite
            // the earlier entry.
            Card card = new Card();
            card.setName("港澳通行证");
            card.setId(75);
            card.setW(33);
            card.setH(48);
            // The two pairs need not share one ratio: 354/33 is about 10.7 while 472/48 is about
            // 9.8, so code needing an exact output size must read wPx and hPx rather than scale W
            // and H.
            card.setwPx(354);
            card.sethPx(472);
            listThree.add(card);

            card = new Card();
            card.setName("入台证");
            card.setId(81);
            card.setW(33);
            card.setH(45);
            card.setwPx(413);
            card.sethPx(531);
            listThree.add(card);

            card = new Card();
            card.setName("入金证");
            card.setId(96);
            card.setW(33);
            card.setH(45);
            card.setwPx(354);
            card.sethPx(472);
            listThree.add(card);

            card = new Card();
            card.setName("美国签证");
            card.setId(7);
            // W and H of 51 by 51 pair with 600 by 600 here, while 印度签证 below pairs the same 51 by
            // 51 with 591 by 591, so equal W and H do not imply equal pixel sizes.
            card.setW(51);
            card.setH(51);
            card.setwPx(600);
            card.sethPx(600);
            listThree.add(card);

            card = new Card();
            card.setName("日本签证");
            card.setId(8);
            card.setW(45);
            card.setH(45);
            card.setwPx(531);
            card.sethPx(531);
            listThree.add(card);

            card = new Card();
            card.setName("越南签证");
            card.setId(9);
            card.setW(40);
            card.setH(60);
            card.setwPx(413);
            card.sethPx(531);
            listThree.add(card);

            card = new Card();
            card.setName("入台证");
            card.setId(81);
            card.setW(33);
            card.setH(45);
            card.setwPx(413);
            card.sethPx(531);
            listThree.add(card);

            card = new Card();
            // Same W, H and pixel size (33 by 48, 390 by 567) as 电子护照人像照片 in getListHomeSpec,
            // under a different id, 38 against 37.
            card.setName("海外申请护照在线预约照片");
            card.setId(38);
            card.setW(33);
            card.setH(48);
            card.setwPx(390);
            card.sethPx(567);
            listThree.add(card);

            card = new Card();
            card.setName("世界通用签证");
            card.setId(74);
            card.setW(35);
            card.setH(45);
            card.setwPx(420);
            card.sethPx(540);
            listThree.add(card);

            card = new Card();
            card.setName("泰国签证");
            card.setId(77);
            card.setW(35);
            card.setH(45);
            card.setwPx(413);
            card.sethPx(531);
            listThree.add(card);

            card = new Card();
            card.setName("印度签证");
            card.setId(78);
            card.setW(51);
            card.setH(51);
            card.setwPx(591);
            card.sethPx(591);
            listThree.add(card);

            card = new Card();
            card.setName("以色列签证");
            card.setId(79);
            card.setW(51);
            card.setH(51);
            card.setwPx(591);
            card.sethPx(591);
            listThree.add(card);

            card = new Card();
            card.setName("签证采集");
            card.setId(80);
            card.setW(30);
            card.setH(40);
            card.setwPx(354);
            card.sethPx(472);
            listThree.add(card);

            card = new Card();
            card.setName("马来西亚签证");
            card.setId(82);
            card.setW(35);
            card.setH(45);
            card.setwPx(413);
            card.sethPx(531);
            listThree.add(card);

            card = new Card();
            card.setName("新西兰签证");
            card.setId(83);
            // Largest pixel size in this list: 900 by 1200 is 1,080,000 pixels, which bounds any
            // image buffer sized from this list.
            card.setW(76);
            card.setH(102);
            card.setwPx(900);
            card.sethPx(1200);
            listThree.add(card);

            card = new Card();
            card.setName("意大利签证");
            card.setId(84);
            card.setW(35);
            card.setH(40);
            card.setwPx(413);
            card.sethPx(472);
            listThree.add(card);

            card = new Card();
            card.setName("阿根廷签证");
            card.setId(85);
            card.setW(40);
            card.setH(40);
            card.setwPx(472);
            card.sethPx(472);
            listThree.add(card);

            card = new Card();
            card.setName("巴西、冰岛签证");
            card.setId(86);
            card.setW(40);
            card.setH(50);
            card.setwPx(472);
            card.sethPx(590);
            listThree.add(card);

            card = new Card();
            card.setName("肯尼亚签证");
            card.setId(87);
            card.setW(50);
            card.setH(50);
            card.setwPx(591);
            card.sethPx(591);
            listThree.add(card);
            // Reached only on the first call; every later call leaves through the early return
            // above.
            return listThree;
        }
    }

    /**
     * Builds the main size catalog: general print sizes and certificate photos first, then exam
     * entries after the marker comment. It uses the same lazy pattern as getListThree. Insertion
     * order is the only ordering, since nothing sorts the list, so an entry's position is its
     * index for any caller that reads by position.
     */
    public static List<Card> getListHomeSpec() {
        if (listHomeSpec != null) {
            return listHomeSpec;
        } else {
            listHomeSpec = new ArrayList<>();
            Card card = new Card();
            // Worked example: W 25 and H 35 map to 295 by 413 pixels, i.e. 11.8 pixels per unit on
            // both axes (25 × 11.8 = 295, 35 × 11.8 = 413).
            card.setName("一寸");
            card.setId(1);
            card.setW(25);
            card.setH(35);
            card.setwPx(295);
            card.sethPx(413);
            listHomeSpec.add(card);

            card = new Card();
            card.setName("二寸");
            card.setId(5);
            card.setW(35);
            card.setH(49);
            card.setwPx(413);
            card.sethPx(579);
            listHomeSpec.add(card);

            card = new Card();
            card.setName("小一寸");
            card.setId(16);
            card.setW(22);
            card.setH(32);
            card.setwPx(260);
            card.sethPx(378);
            listHomeSpec.add(card);

            card = new Card();
            // Id 5 is shared with the 二寸 entry above, so the id does not tell the two apart; they
            // differ in H (45 against 49) and in pixel height (531 against 579).
            card.setName("小二寸");
            card.setId(5);
            card.setW(35);
            card.setH(45);
            card.setwPx(413);
            card.sethPx(531);
            listHomeSpec.add(card);

            card = new Card();
            card.setName("三寸");
            card.setId(19);
            card.setW(54);
            card.setH(84);
            card.setwPx(649);
            card.sethPx(991);
            listHomeSpec.add(card);

            card = new Card();
            card.setName("四寸");
            card.setId(20);
            card.setW(76);
            card.setH(102);
            card.setwPx(898);
            card.sethPx(1205);
            listHomeSpec.add(card);

            card = new Card();
            // Largest pixel size in this list: 1050 by 1499 is 1,573,950 pixels.
            card.setName("五寸");
            card.setId(19);
            card.setW(89);
            card.setH(127);
            card.setwPx(1050);
            card.sethPx(1499);
            listHomeSpec.add(card);

            card = new Card();
            card.setName("结婚照");
            card.setId(6);
            card.setW(35);
            card.setH(53);
            card.setwPx(413);
            card.sethPx(626);
            listHomeSpec.add(card);

            card = new Card();
            card.setName("驾驶证");
            card.setId(16);
            card.setW(22);
            card.setH(32);
            card.setwPx(260);
            card.sethPx(378);
            listHomeSpec.add(card);

            card = new Card();
            // 26 by 32 with 358 by 441 pixels; 社保证 and 执法证 below reuse exactly these values under
            // their own ids.
            card.setName("身份证");
            card.setId(10);
            card.setW(26);
            card.setH(32);
            card.setwPx(358);
            card.sethPx(441);
            listHomeSpec.add(card);

            card = new Card();
            card.setName("社保证");
            card.setId(101);
            card.setW(26);
            card.setH(32);
            card.setwPx(358);
            card.sethPx(441);
            listHomeSpec.add(card);

            card = new Card();
            card.setName("医保证");
            // Setters here run in a different order from most entries; the order makes no
            // difference, because each setter stores only its own field before the add.
            card.setId(24);
            card.setwPx(358);
            card.sethPx(411);
            card.setW(26);
            card.setH(32);
            listHomeSpec.add(card);

            card = new Card();
            card.setName("一级建造师证");
            card.setId(30);
            card.setW(25);
            card.setH(35);
            card.setwPx(295);
            card.sethPx(413);
            listHomeSpec.add(card);

            card = new Card();
            card.setName("导游证");
            card.setId(14);
            card.setW(23);
            card.setH(33);
            card.setwPx(413);
            card.sethPx(526);
            listHomeSpec.add(card);

            card = new Card();
            card.setName("教师资格证");
            card.setId(15);
            card.setW(25);
            card.setH(35);
            card.setwPx(295);
            card.sethPx(413);
            listHomeSpec.add(card);

            card = new Card();
            card.setName("职业兽医资格证");
            card.setId(31);
            card.setW(20);
            card.setH(29);
            card.setwPx(230);
            card.sethPx(334);
            listHomeSpec.add(card);

            card = new Card();
            card.setName("电子护照人像照片");
            card.setId(37);
            card.setW(33);
            card.setH(48);
            card.setwPx(390);
            card.sethPx(567);
            listHomeSpec.add(card);

            card = new Card();
            card.setName("会计从业资格证");
            card.setId(39);
            card.setW(25);
            card.setH(35);
            card.setwPx(295);
            card.sethPx(413);
            listHomeSpec.add(card);

            card = new Card();
            // 执业药师 comes as two entries whose names differ only by the bracketed size; they carry
            // the 一寸 values (25 by 35) and the 二寸 values (35 by 49).
            card.setName("执业药师(一寸)");
            card.setId(60);
            card.setW(25);
            card.setH(35);
            card.setwPx(295);
            card.sethPx(413);
            listHomeSpec.add(card);

            card = new Card();
            card.setName("执业药师(二寸)");
            card.setId(39);
            card.setW(35);
            card.setH(49);
            card.setwPx(413);
            card.sethPx(579);
            listHomeSpec.add(card);

            card = new Card();
            card.setName("执法证");
            card.setId(26);
            card.setW(26);
            card.setH(32);
            card.setwPx(358);
            card.sethPx(441);
            listHomeSpec.add(card);

            card = new Card();
            card.setName("执业医师资格报名");
            card.setId(62);
            card.setW(35);
            card.setH(45);
            card.setwPx(413);
            card.sethPx(531);
            listHomeSpec.add(card);

            card = new Card();
            card.setName("保险职业认证");
            card.setId(109);
            card.setW(18);
            card.setH(31);
            card.setwPx(210);
            card.sethPx(370);
            listHomeSpec.add(card);

            card = new Card();
            card.setName("注册会计师证");
            card.setId(110);
            card.setW(15);
            card.setH(19);
            card.sethPx(353);
            card.setwPx(220);
            listHomeSpec.add(card);

            card = new Card();
            card.setName("事业单位招聘");
            card.setId(112);
            // Shares the smallest W and H in the list, 10 by 13, with 护士执业资格考试, yet the two have
            // different pixel sizes (114 by 156 against 120 by 210).
            card.setW(10);
            card.setH(13);
            card.setwPx(114);
            card.sethPx(156);
            listHomeSpec.add(card);

            card = new Card();
            card.setName("半身职业照");
            card.setId(114);
            card.setW(28);
            card.setH(40);
            card.setwPx(413);
            card.sethPx(531);
            listHomeSpec.add(card);

            card = new Card();
            card.setName("高清证件照");
            card.setId(116);
            card.setW(25);
            card.setH(35);
            // Same W and H as 一寸 (25 by 35) but 1000 by 1400 pixels, i.e. 40 pixels per unit
            // instead of 11.8, so pixel size cannot be derived from W and H alone.
            card.setwPx(1000);
            card.sethPx(1400);
            listHomeSpec.add(card);

            /*-----------------考试---------------------------*/
            card = new Card();
            // Several exam entries share a display name (成人自考 appears three times, 英语四六级考试 twice)
            // with different ids and sizes, so a lookup by name finds only the first match.
            card.setName("成人自考");
            card.setId(35);
            card.setwPx(294);
            card.sethPx(413);
            card.setW(25);
            card.setH(35);
            listHomeSpec.add(card);

            card = new Card();
            card.setName("公务员考试");
            card.setId(36);
            card.setW(35);
            card.setH(45);
            card.setwPx(413);
            card.sethPx(531);
            listHomeSpec.add(card);

            card = new Card();
            card.setName("国考（二寸）");
            card.setId(22);
            card.setW(35);
            card.setH(45);
            card.setwPx(413);
            card.sethPx(531);
            listHomeSpec.add(card);

            card = new Card();
            card.setName("国家司法考试");
            card.setId(75);
            card.setW(35);
            card.setH(53);
            card.setwPx(413);
            card.sethPx(626);
            listHomeSpec.add(card);

            card = new Card();
            card.setName("成人自考");
            card.setId(33);
            card.setwPx(360);
            card.sethPx(480);
            card.setW(30);
            card.setH(40);
            listHomeSpec.add(card);

            card = new Card();
            card.setName("英语四六级考试");
            card.setId(40);
            card.setwPx(144);
            card.sethPx(192);
            card.setW(12);
            card.setH(16);
            listHomeSpec.add(card);

            card = new Card();
            card.setName("英语四六级考试");
            card.setId(46);
            card.setwPx(240);
            card.sethPx(320);
            card.setW(20);
            card.setH(27);
            listHomeSpec.add(card);

            card = new Card();
            // The same name appears in getListThree with 354 by 472 pixels, while this entry has
            // 413 by 531, so a name-based match across the two lists yields different sizes.
            card.setName("港澳通行证");
            card.setId(75);
            card.setW(33);
            card.setH(48);
            card.setwPx(413);
            card.sethPx(531);
            listHomeSpec.add(card);

            card = new Card();
            card.setName("学位英语");
            card.setId(48);
            card.setwPx(390);
            card.sethPx(569);
            card.setW(33);
            card.setH(48);
            listHomeSpec.add(card);

            card = new Card();
            card.setName("英语 AB 级考试");
            card.setId(49);
            card.setwPx(390);
            card.sethPx(569);
            card.setW(33);
            card.setH(48);
            listHomeSpec.add(card);

            card = new Card();
            card.setName("普通话水平测试");
            card.setId(50);
            card.setwPx(390);
            card.sethPx(569);
            card.setW(33);
            card.setH(48);
            listHomeSpec.add(card);

            card = new Card();
            // W and H of 33 by 48 with a 144 by 192 target give about 4.4 and 4.0 pixels per unit,
            // far from the 11.8 of the print sizes; output size has to come from wPx and hPx.
            card.setName("全国计算机考试");
            card.setId(53);
            card.setW(33);
            card.setH(48);
            card.setwPx(144);
            card.sethPx(192);
            listHomeSpec.add(card);

            card = new Card();
            card.setName("高考报名");
            card.setId(70);
            card.setwPx(420);
            card.sethPx(560);
            card.setW(36);
            card.setH(47);
            listHomeSpec.add(card);

            card = new Card();
            card.setName("护士执业资格考试");
            card.setId(94);
            card.setwPx(120);
            card.sethPx(210);
            card.setW(10);
            card.setH(13);
            listHomeSpec.add(card);

            card = new Card();
            card.setName("公务员考试报名");
            card.setId(95);
            card.setwPx(413);
            card.sethPx(531);
            card.setW(35);
            card.setH(45);
            listHomeSpec.add(card);

            card = new Card();
            card.setName("成人自考（本科）");
            card.setId(98);
            card.setwPx(480);
            card.sethPx(720);
            card.setW(41);
            card.setH(54);
            listHomeSpec.add(card);

            card = new Card();
            card.setName("自考学位外语考试");
            card.setId(99);
            card.setwPx(390);
            card.sethPx(567);
            card.setW(33);
            card.setH(48);
            listHomeSpec.add(card);

            card = new Card();
            card.setName("英语四级考试");
            card.setId(100);
            card.setwPx(480);
            card.sethPx(640);
            card.setW(41);
            card.setH(51);
            listHomeSpec.add(card);

            card = new Card();
            // The pixel size written into the name matches wPx and hPx, but the name is a plain
            // string, so changing the numbers does not update it.
            card.setName("英语 AB 级考试(144X192)");
            card.setId(104);
            card.setwPx(144);
            card.sethPx(192);
            card.setW(12);
            card.setH(16);
            listHomeSpec.add(card);

            card = new Card();
            card.setName("英语三级考试");
            card.setId(105);
            card.setwPx(144);
            card.sethPx(192);
            card.setW(12);
            card.setH(16);
            listHomeSpec.add(card);

            card = new Card();
            card.setName("公务员考试");
            card.setId(106);
            card.setwPx(130);
            card.sethPx(170);
            card.setW(10);
            card.setH(14);
            listHomeSpec.add(card);

            card = new Card();
            card.setName("英语三级(5-30K)");
            card.setId(113);
            card.setW(33);
            card.setH(48);
            card.setwPx(390);
            card.sethPx(567);
            listHomeSpec.add(card);

            card = new Card();
            card.setName("成人自考");
            card.setId(115);
            card.setwPx(480);
            card.sethPx(640);
            card.setW(41);
            card.setH(54);
            listHomeSpec.add(card);

            card = new Card();
            card.setName("成人高考报名");
            card.setId(117);
            card.setwPx(480);
            card.sethPx(640);
            card.setW(41);
            card.setH(54);
            listHomeSpec.add(card);

            card = new Card();
            card.setName("计算机初级考试");
            card.setId(119);
            card.setW(33);
            card.setH(48);
            card.setwPx(144);
            card.sethPx(192);
            listHomeSpec.add(card);
            // Returned only after the last exam entry has been added.
            return listHomeSpec;
        }
    }

    /**
     * Builds the color choices. Each entry pairs a swatch image resource (bg), a string code, a
     * display name, a hex color string and a check flag. Every entry starts unchecked, but the
     * cached list is shared, so a selection made through one call stays set for the next unless
     * the caller clears it.
     */
    public static List<ColorEntity> getColorData() {
        // Single-line form of the same lazy cache the card lists use.
        if (colorEntityList != null) return colorEntityList;
        colorEntityList = new ArrayList<>();
        ColorEntity colorEntity = new ColorEntity();
        colorEntity.setBg(R.mipmap.iv_yuan28);
        // The code string, display name and hex value are separate fields; nothing derives one
        // from another, so each must be edited on its own.
        colorEntity.setColorArguCode("blue28");
        colorEntity.setName("蓝28");
        colorEntity.setCheck(false);
        // Six hex digits after '#' with no alpha byte; Android's Color.parseColor treats this form
        // as fully opaque, so #73A6F3 becomes 0xFF73A6F3.
        colorEntity.setColor("#73A6F3");
        colorEntityList.add(colorEntity);

        colorEntity = new ColorEntity();
        colorEntity.setBg(R.mipmap.iv_yuan29);
        colorEntity.setColorArguCode("red29");
        colorEntity.setName("红29");
        colorEntity.setCheck(false);
        colorEntity.setColor("#FF0000");
        colorEntityList.add(colorEntity);

        colorEntity = new ColorEntity();
        colorEntity.setBg(R.mipmap.iv_yuan30);
        colorEntity.setColorArguCode("black30");
        colorEntity.setName("黑30");
        colorEntity.setCheck(false);
        colorEntity.setColor("#000000");
        colorEntityList.add(colorEntity);

        colorEntity = new ColorEntity();
        colorEntity.setBg(R.mipmap.iv_yuan31);
        colorEntity.setColorArguCode("white31");
        colorEntity.setName("白31");
        colorEntity.setCheck(false);
        colorEntity.setColor("#FFFFFF");
        colorEntityList.add(colorEntity);

        colorEntity = new ColorEntity();
        colorEntity.setBg(R.mipmap.iv_yuan32);
        colorEntity.setColorArguCode("blue32");
        colorEntity.setName("蓝32");
        colorEntity.setCheck(false);
        colorEntity.setColor("#2F3DBC");
        colorEntityList.add(colorEntity);

        colorEntity = new ColorEntity();
        colorEntity.setBg(R.mipmap.iv_yuan33);
        colorEntity.setColorArguCode("org33");
        colorEntity.setName("橙33");
        colorEntity.setCheck(false);
        colorEntity.setColor("#FF9100");
        colorEntityList.add(colorEntity);

        colorEntity = new ColorEntity();
        colorEntity.setBg(R.mipmap.iv_yuan34);
        colorEntity.setColorArguCode("gray34");
        colorEntity.setName("灰34");
        colorEntity.setCheck(false);
        colorEntity.setColor("#615749");
        colorEntityList.add(colorEntity);


        colorEntity = new ColorEntity();
        colorEntity.setBg(R.mipmap.iv_yuan35);
        colorEntity.setColorArguCode("red35");
        colorEntity.setName("紫35");
        colorEntity.setCheck(false);
        colorEntity.setColor("#DF29BB");
        colorEntityList.add(colorEntity);

        colorEntity = new ColorEntity();
        colorEntity.setBg(R.mipmap.iv_yuan36);
        colorEntity.setColorArguCode("blue36");
        colorEntity.setName("蓝36");
        colorEntity.setCheck(false);
        colorEntity.setColor("#16B6DF");
        colorEntityList.add(colorEntity);

        // Every color is added before this return, so the first call already yields the full list
        // of nine.
        return colorEntityList;
    }

    /**
     * Builds the background choices, each holding only an R.color resource id. These are ids, not
     * ARGB values, so they must be resolved through the app's resources before drawing. List order
     * follows the add calls.
     */
    public static List<ColorBgEntity> getColorBgData() {
        if (colorBgList != null) return colorBgList;
        colorBgList = new ArrayList<>();
        ColorBgEntity colorEntity = new ColorBgEntity();
        // Only the color id is set; any other ColorBgEntity fields keep the defaults that class
        // gives them.
        colorEntity.setColorId(R.color.colorBlackFF0);
        colorBgList.add(colorEntity);

        colorEntity = new ColorBgEntity();
        colorEntity.setColorId(R.color.colorGrey999);
        colorBgList.add(colorEntity);

        colorEntity = new ColorBgEntity();
        colorEntity.setColorId(R.color.colorGreyCCC);
        colorBgList.add(colorEntity);

        colorEntity = new ColorBgEntity();
        colorEntity.setColorId(R.color.colorWhiteFFF);
        colorBgList.add(colorEntity);

        colorEntity = new ColorBgEntity();
        colorEntity.setColorId(R.color.colorGreenB8F);
        colorBgList.add(colorEntity);

        colorEntity = new ColorBgEntity();
        colorEntity.setColorId(R.color.colorTealFF0);
        colorBgList.add(colorEntity);

        colorEntity = new ColorBgEntity();
        colorEntity.setColorId(R.color.purple_500);
        colorBgList.add(colorEntity);

        colorEntity = new ColorBgEntity();
        colorEntity.setColorId(R.color.colorPinkFEA);
        colorBgList.add(colorEntity);

        colorEntity = new ColorBgEntity();
        colorEntity.setColorId(R.color.colorOrangeFB7);
        colorBgList.add(colorEntity);

        colorEntity = new ColorBgEntity();
        colorEntity.setColorId(R.color.colorRedFF0);
        colorBgList.add(colorEntity);

        colorEntity = new ColorBgEntity();
        colorEntity.setColorId(R.color.colorRedAA0);
        colorBgList.add(colorEntity);
        // The first call returns all eleven entries; later calls return this same list.
        return colorBgList;
    }

    /**
     * Builds the adjustment options, each with an icon resource, a string id, a display name, an
     * unchecked flag and progress 0. The string ids are what tell the entries apart. Because the
     * list is cached, progress and check values written by callers carry over to every later call.
     */
    public static List<BeautyEntity> getBeautyData() {
        if (beautyEntityList != null) return beautyEntityList;
        beautyEntityList = new ArrayList<>();
        BeautyEntity colorEntity = new BeautyEntity();
        colorEntity.setBg(R.mipmap.icon_yuantu_selected);
        colorEntity.setId("yuantu");
        colorEntity.setName("原图");
        colorEntity.setCheck(false);
        // Every option starts at progress 0; nothing here sets an upper bound, so its range is set
        // by whatever code writes the value.
        colorEntity.setProgress(0);
        beautyEntityList.add(colorEntity);

        colorEntity = new BeautyEntity();
        colorEntity.setBg(R.mipmap.icon_shoulian);
        colorEntity.setId("shoulian");
        colorEntity.setName("瘦脸");
        colorEntity.setCheck(false);
        colorEntity.setProgress(0);
        beautyEntityList.add(colorEntity);

        colorEntity = new BeautyEntity();
        colorEntity.setBg(R.mipmap.icon_meibai);
        colorEntity.setId("meibai");
        colorEntity.setName("美白");
        colorEntity.setCheck(false);
        colorEntity.setProgress(0);
        beautyEntityList.add(colorEntity);

        colorEntity = new BeautyEntity();
        colorEntity.setBg(R.mipmap.icon_mopi);
        colorEntity.setId("mopi");
        colorEntity.setName("磨皮");
        colorEntity.setCheck(false);
        colorEntity.setProgress(0);
        beautyEntityList.add(colorEntity);

        colorEntity = new BeautyEntity();
        colorEntity.setBg(R.mipmap.icon_hongrun);
        colorEntity.setId("hongrun");
        colorEntity.setName("红润");
        colorEntity.setCheck(false);
        colorEntity.setProgress(0);
        beautyEntityList.add(colorEntity);

        colorEntity = new BeautyEntity();
        colorEntity.setBg(R.mipmap.icon_liangyan);
        colorEntity.setId("liangyan");
        colorEntity.setName("亮眼");
        colorEntity.setCheck(false);
        colorEntity.setProgress(0);
        beautyEntityList.add(colorEntity);

        return beautyEntityList;
    }

    /**
     * Builds six picture entries, each with an image resource, a display name and a key. The keys
     * run from "0" to "5" and equal each entry's list index, so key and position stay
     * interchangeable only while this add order is kept.
     */
    public static List<ImageEntity> getKaTongData() {
        if (kaTongList != null) return kaTongList;
        kaTongList = new ArrayList<>();
        // The person variable is reused, but a new ImageEntity is created before each add, so
        // entries never share an object.
        ImageEntity person = new ImageEntity();
        person.setImageId(R.mipmap.ic_cartoon_1);
        person.setName("头像1");
        person.setKey("0");
        kaTongList.add(person);

        person = new ImageEntity();
        person.setImageId(R.mipmap.ic_cartoon_2);
        person.setName("头像2");
        person.setKey("1");
        kaTongList.add(person);

        person = new ImageEntity();
        person.setImageId(R.mipmap.ic_cartoon_3);
        person.setName("头像3");
        person.setKey("2");
        kaTongList.add(person);

        person = new ImageEntity();
        person.setImageId(R.mipmap.ic_cartoon_4);
        person.setName("头像4");
        person.setKey("3");
        kaTongList.add(person);

        person = new ImageEntity();
        person.setImageId(R.mipmap.ic_cartoon_5);
        person.setName("头像5");
        person.setKey("4");
        kaTongList.add(person);

        person = new ImageEntity();
        person.setImageId(R.mipmap.ic_cartoon_6);
        // This entry sets its key before its name; the order makes no difference. Its name breaks
        // the numbered pattern of the first five.
        person.setKey("5");
        person.setName("全身");
        kaTongList.add(person);

        return kaTongList;
    }

    /**
     * Builds eleven picture entries that differ only in image resource: each has an empty name and
     * key "0", so neither field tells them apart and callers must use list position or image id.
     */
    public static List<ImageEntity> getFengGeData() {
        if (fengGeList != null) return fengGeList;
        fengGeList = new ArrayList<>();
        ImageEntity person = new ImageEntity();
        person.setImageId(R.mipmap.ic_fg_1);
        person.setName("");
        person.setKey("0");
        fengGeList.add(person);

        person = new ImageEntity();
        person.setImageId(R.mipmap.ic_fg_2);
        person.setName("");
        person.setKey("0");
        fengGeList.add(person);

        person = new ImageEntity();
        person.setImageId(R.mipmap.ic_fg_3);
        person.setName("");
        person.setKey("0");
        fengGeList.add(person);

        person = new ImageEntity();
        person.setImageId(R.mipmap.ic_fg_4);
        person.setName("");
        person.setKey("0");
        fengGeList.add(person);

        person = new ImageEntity();
        person.setImageId(R.mipmap.ic_fg_5);
        person.setName("");
        person.setKey("0");
        fengGeList.add(person);

        person = new ImageEntity();
        person.setImageId(R.mipmap.ic_fg_7);
        person.setName("");
        person.setKey("0");
        fengGeList.add(person);

        person = new ImageEntity();
        person.setImageId(R.mipmap.ic_fg_8);
        person.setName("");
        person.setKey("0");
        fengGeList.add(person);

        person = new ImageEntity();
        person.setImageId(R.mipmap.ic_fg_9);
        person.setName("");
        person.setKey("0");
        fengGeList.add(person);

        person = new ImageEntity();
        person.setImageId(R.mipmap.ic_fg_10);
        person.setName("");
        person.setKey("0");
        fengGeList.add(person);

        person = new ImageEntity();
        person.setImageId(R.mipmap.ic_fg_11);
        person.setName("");
        person.setKey("0");
        fengGeList.add(person);

        person = new ImageEntity();
        person.setImageId(R.mipmap.ic_fg_12);
        person.setName("");
        person.setKey("0");
        fengGeList.add(person);

        // Position is the only per-entry index in this list, so inserting an entry shifts the
        // index of every entry after it.
        return fengGeList;
    }
    /**
     * Builds fourteen picture entries with empty names. Keys run from "0" to "13" and equal both
     * the list index and the number in the image resource name; for example, index 10 uses
     * ic_bianhuo_10 with key "10".
     */
    public static List<ImageEntity> getBianHuoData() {
        if (bianHuoList != null) return bianHuoList;
        bianHuoList = new ArrayList<>();
        ImageEntity person = new ImageEntity();
        person.setImageId(R.mipmap.ic_bianhuo_00);
        person.setName("");
        person.setKey("0");
        bianHuoList.add(person);

        person = new ImageEntity();
        person.setImageId(R.mipmap.ic_bianhuo_01);
        person.setName("");
        person.setKey("1");
        bianHuoList.add(person);

        person = new ImageEntity();
        person.setImageId(R.mipmap.ic_bianhuo_02);
        person.setName("");
        person.setKey("2");
        bianHuoList.add(person);

        person = new ImageEntity();
        person.setImageId(R.mipmap.ic_bianhuo_03);
        person.setName("");
        person.setKey("3");
        bianHuoList.add(person);

        person = new ImageEntity();
        person.setImageId(R.mipmap.ic_bianhuo_04);
        person.setName("");
        person.setKey("4");
        bianHuoList.add(person);

        person = new ImageEntity();
        person.setImageId(R.mipmap.ic_bianhuo_05);
        person.setName("");
        person.setKey("5");
        bianHuoList.add(person);

        person = new ImageEntity();
        person.setImageId(R.mipmap.ic_bianhuo_06);
        person.setName("");
        person.setKey("6");
        bianHuoList.add(person);

        person = new ImageEntity();
        person.setImageId(R.mipmap.ic_bianhuo_07);
        person.setName("");
        person.setKey("7");
        bianHuoList.add(person);

        person = new ImageEntity();
        person.setImageId(R.mipmap.ic_bianhuo_08);
        person.setName("");
        person.setKey("8");
        bianHuoList.add(person);

        person = new ImageEntity();
        person.setImageId(R.mipmap.ic_bianhuo_09);
        person.setName("");
        person.setKey("9");
        bianHuoList.add(person);

        person = new ImageEntity();
        // Keys are strings, so a string sort would put "10" before "2"; keep the add order, or
        // parse the key to an int before comparing.
        person.setImageId(R.mipmap.ic_bianhuo_10);
        person.setName("");
        person.setKey("10");
        bianHuoList.add(person);

        person = new ImageEntity();
        person.setImageId(R.mipmap.ic_bianhuo_11);
        person.setName("");
        person.setKey("11");
        bianHuoList.add(person);

        person = new ImageEntity();
        person.setImageId(R.mipmap.ic_bianhuo_12);
        person.setName("");
        person.setKey("12");
        bianHuoList.add(person);

        person = new ImageEntity();
        person.setImageId(R.mipmap.ic_bianhuo_13);
        person.setName("");
        person.setKey("13");
        bianHuoList.add(person);

        // The first call returns all fourteen entries; later calls return this same list.
        return bianHuoList;
    }


}
