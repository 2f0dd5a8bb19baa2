package com.example.module_hp_video_format;

public final class R {
  private R() {}

  public static final class drawable {
    public static int hp_ji_video_format_bg1=0x7f08025b;

    public static int hp_ji_video_format_bg2=0x7f08025c;

    public static int hp_ji_video_format_bg3=0x7f08025d;

    public static int hp_ji_video_yuanjiao_1=0x7f08025e;

    public static int hp_ji_video_yuanjiao_2=0x7f08025f;

    public static int hp_ji_video_yuanjiao_3=0x7f080260;

    public static int hp_ji_video_yuanjiao_3_1=0x7f080261;

    private drawable() {}
  }

  public static final class id {
    public static int bannerContainer=0x7f0a00a1;

    public static int customs_tb_title=0x7f0a0173;

    public static int dialogQd=0x7f0a0188;

    public static int dialogQx=0x7f0a0189;

    public static int dialog_rv=0x7f0a018f;

    public static int dialog_title=0x7f0a0192;

    public static int hp_video_audio_rv=0x7f0a027d;

    public static int hp_video_export_bt=0x7f0a027e;

    public static int hp_video_export_hint=0x7f0a027f;

    public static int hp_video_img=0x7f0a0280;

    public static int hp_video_list_rv=0x7f0a0281;

    public static int hp_video_rv=0x7f0a0282;

    public static int hp_video_select_bt=0x7f0a0283;

    public static int hp_video_select_tv=0x7f0a0284;

    public static int hp_video_select_type_bt=0x7f0a0285;

    public static int hp_video_ya_suo_rv=0x7f0a0286;

    public static int hp_video_ya_suo_size=0x7f0a0287;

    public static int hp_ypjj_ti_qu_save=0x7f0a0288;

    public static int item_chunk_date=0x7f0a02e0;

    public static int item_chunk_del=0x7f0a02e1;

    public static int item_chunk_img=0x7f0a02e2;

    public static int item_chunk_ll=0x7f0a02e3;

    public static int item_chunk_play=0x7f0a02e4;

    public static int item_chunk_rv=0x7f0a02e5;

    public static int item_chunk_size=0x7f0a02e6;

    public static int item_chunk_time=0x7f0a02e7;

    public static int item_chunk_title=0x7f0a02e8;

    public static int item_chunk_type=0x7f0a02e9;

    public static int player=0x7f0a06fa;

    public static int return_tb=0x7f0a0759;

    private id() {}
  }

  public static final class layout {
    public static int activity_hp_video_bian_su=0x7f0d002d;

    public static int activity_hp_video_feng_mian=0x7f0d002e;

    public static int activity_hp_video_format=0x7f0d002f;

    public static int activity_hp_video_format_main=0x7f0d0030;

    public static int activity_hp_video_img_to_gif=0x7f0d0031;

    public static int activity_hp_video_img_to_video=0x7f0d0032;

    public static int activity_hp_video_list=0x7f0d0033;

    public static int activity_hp_video_pin_jie=0x7f0d0034;

    public static int activity_hp_video_pl_ya_suo=0x7f0d0035;

    public static int activity_hp_video_play=0x7f0d0036;

    public static int activity_hp_video_ya_suo=0x7f0d0037;

    public static int dialog_hp_video_select=0x7f0d00ac;

    public static int fragment_hp_video_edit_list=0x7f0d00f4;

    public static int fragment_hp_video_format_main=0x7f0d00f5;

    public static int item_hp_video_format_list=0x7f0d012d;

    public static int item_hp_video_format_list_child=0x7f0d012e;

    public static int item_hp_video_img_list=0x7f0d012f;

    public static int item_hp_video_list2=0x7f0d0130;

    public static int item_hp_video_pin_jie_list=0x7f0d0131;

    public static int item_hp_video_select_type_list=0x7f0d0132;

    private layout() {}
  }

  public static final class mipmap {
    public static int module_hp_video_format_img1=0x7f100058;

    public static int module_hp_video_format_img10=0x7f100059;

    public static int module_hp_video_format_img11=0x7f10005a;

    public static int module_hp_video_format_img12=0x7f10005b;

    public static int module_hp_video_format_img13=0x7f10005c;

    public static int module_hp_video_format_img14=0x7f10005d;

    public static int module_hp_video_format_img15=0x7f10005e;

    public static int module_hp_video_format_img2=0x7f10005f;

    public static int module_hp_video_format_img3=0x7f100060;

    public static int module_hp_video_format_img4=0x7f100061;

    public static int module_hp_video_format_img5=0x7f100062;

    public static int module_hp_video_format_img6=0x7f100063;

    public static int module_hp_video_format_img7=0x7f100064;

    public static int module_hp_video_format_img8=0x7f100065;

    public static int module_hp_video_format_img9=0x7f100066;

    public static int module_hp_video_play_img5=0x7f100067;

    public static int module_hp_video_play_img6=0x7f100068;

    private mipmap() {}
  }

  public static final class style {
    public static int TargetDialogStyle=0x7f1501f2;

    private style() {}
  }
}
