package com.example.module_hzd_host;

public final class R {
    private R() {}

    public static final class id {
        public static int clRoot = 0x7f0a0126;
        public static int flowTag = 0x7f0a022e;
        public static int flowTag2 = 0x7f0a0230;
        public static int flowTag3 = 0x7f0a0231;
        public static int flowTag4 = 0x7f0a0232;
        public static int informationFlowContainer = 0x7f0a02d5;
        public static int ivBack = 0x7f0a0313;
        public static int ivBanner = 0x7f0a0314;
        public static int ivBg = 0x7f0a0315;
        public static int ivBg2 = 0x7f0a0316;
        public static int ivCollect = 0x7f0a0319;
        public static int ivJj = 0x7f0a031e;
        public static int ivLook = 0x7f0a031f;
        public static int ivPic = 0x7f0a0320;
        public static int ivSelect1 = 0x7f0a0323;
        public static int ivSelect2 = 0x7f0a0324;
        public static int ivTab1 = 0x7f0a0325;
        public static int ivTab2 = 0x7f0a0326;
        public static int ivTab3 = 0x7f0a0327;
        public static int ivTab4 = 0x7f0a0328;
        public static int ivTab5 = 0x7f0a0329;
        public static int ivTab6 = 0x7f0a032a;
        public static int ivTab7 = 0x7f0a032b;
        public static int ivTab8 = 0x7f0a032c;
        public static int ivTag = 0x7f0a032d;
        public static int ivTitle = 0x7f0a032e;
        public static int ivTitle2 = 0x7f0a032f;
        public static int ivTopTitle = 0x7f0a0330;
        public static int rvList = 0x7f0a078f;
        public static int tablayout = 0x7f0a083f;
        public static int tvDesc = 0x7f0a08d2;
        public static int tvJianJie = 0x7f0a08d3;
        public static int tvMovieDesc = 0x7f0a08d5;
        public static int tvMovieTitle = 0x7f0a08d6;
        public static int tvText = 0x7f0a08d8;
        public static int tvTitle = 0x7f0a08d9;
        public static int viewPager = 0x7f0a09b6;
        public static int viewpager = 0x7f0a09d2;
        public static int xbanner = 0x7f0a09ed;

        private id() {}
    }

    public static final class layout {
        public static int activity_host_main = 0x7f0d0200;
        public static int activity_movie_details_love_page = 0x7f0d003f;
        public static int activity_movie_details_page = 0x7f0d0040;
        public static int fragment_drama_sub = 0x7f0d00e5;
        public static int fragment_movie_fun_guess_page = 0x7f0d0101;
        public static int fragment_movie_homepage = 0x7f0d0102;
        public static int fragment_movie_toolpage = 0x7f0d0104;
        public static int item_movie_style1 = 0x7f0d0134;
        public static int item_movie_style2 = 0x7f0d0135;

        private layout() {}
    }

    public static final class mipmap {
        public static int a_fun_guess_img1 = 0x7f100000;
        public static int a_fun_guess_img2 = 0x7f100001;
        public static int a_fun_guess_img3 = 0x7f100002;
        public static int a_fun_guess_img4 = 0x7f100003;
        public static int a_fun_guess_img5 = 0x7f100004;
        public static int a_jianji_1 = 0x7f100005;
        public static int a_movie_img_1 = 0x7f10000a;
        public static int a_movie_img_10 = 0x7f10000b;
        public static int a_movie_img_2 = 0x7f10000c;
        public static int a_movie_img_3 = 0x7f10000d;
        public static int a_movie_img_4 = 0x7f10000e;
        public static int a_movie_img_5 = 0x7f10000f;
        public static int a_movie_img_6 = 0x7f100010;
        public static int a_movie_img_7 = 0x7f100011;
        public static int a_movie_img_8 = 0x7f100012;
        public static int a_movie_img_9 = 0x7f100013;
        public static int a_shouye_01 = 0x7f100014;
        public static int a_sy_1 = 0x7f100015;
        public static int a_sy_10 = 0x7f100016;
        public static int a_sy_11 = 0x7f100017;
        public static int a_sy_12 = 0x7f100018;
        public static int a_sy_17 = 0x7f100019;
        public static int a_sy_2 = 0x7f10001a;
        public static int a_sy_3 = 0x7f10001b;
        public static int a_sy_4 = 0x7f10001c;
        public static int a_sy_5 = 0x7f10001d;
        public static int a_sy_6 = 0x7f10001e;
        public static int a_sy_7 = 0x7f10001f;
        public static int a_sy_8 = 0x7f100020;
        public static int a_sy_9 = 0x7f100021;

        private mipmap() {}
    }
}
