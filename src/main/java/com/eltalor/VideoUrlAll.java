package com.eltalor;

/**
 * Fixed media addresses used as playback sources. Each constant is a complete URL, scheme and port
 * included, so it can be handed to a player as it is.
 */
public class VideoUrlAll {

    public static final String URL_L_P_Z  = "http://nvod.zjkgdcs.com:81/vod/2024/06/18289761f30c428e816e4ebd99a73672-1000k.mp4";
    public static final String URL_L_P_H = "http://vod.schstv.com:81/vod/2020/07/v83936322225-800K.mp4";
    public static final String URL_L_C_A = "https://res.exexm.com/cw_145225549855002";

    /**
     * Multicast UDP source. The @ before the group address means join that group and listen, not
     * connect to a host.
     */
    public final static String UDP = "udp://@238.1.1.1:1234";
    public final static String FLV= "http://192.168.2.165/live/tasklive39.flv";

    public final static String URL_H_M_G= "http://alvideo.ippzone.com/zyvd/98/90/b753-55fe-11e9-b0d8-00163e0c0248";
    public final static String URL_M3U8_H_M_G= "https://live.pull.hebtv.com/live/mzb105.m3u8";
    public final static String http_china_ = "https://inv-veri.chinatax.gov.cn/index.html?saasdianping-221128=";


    //m3u8 资源文件
    public final static String m3u8_one = "http://devimages.apple.com/iphone/samples/bipbop/bipbopall.m3u8";
    //TV
    public final static String m3u8_TV = "http://cdn3.toronto360.tv:8081/toronto360/hd/playlist.m3u8";
    //60帧
    public final static String m3u8_60fms = "https://test-streams.mux.dev/x36xhzz/x36xhzz.m3u8";
    public final static String m3u8_mp4 = "https://demo.unified-streaming.com/k8s/features/stable/video/tears-of-steel/tears-of-steel.mp4/.m3u8";



}
