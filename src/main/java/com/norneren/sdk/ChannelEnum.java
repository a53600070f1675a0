package com.norneren.sdk;

/**
 * 渠道枚举
 */
public enum ChannelEnum {
  /**
   * Names are compared exactly with the manifest "channel" meta-data, so renaming a constant
   * changes which string selects it.
   */
  none,           //默认
  chinamobile,    //移动
  dianxin,        //电信
  unicom,         //联通
  funkiigame,
  guopan,         //果盘
  xiaomi,         //小米
  qihoo,          //360
  tencent,        //腾讯
  uc,             //uc
  zy,             //zy
  duoku,          //多酷
  pengyouwan,     //朋友玩
  nubia,          //努比亚
  channel91,      //91
  channel4399,    //4399
  channel37
  ;
}
