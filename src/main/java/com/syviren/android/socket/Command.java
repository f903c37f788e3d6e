package com.syviren.android.socket;

/**
 * 模块控制命令
 */
public enum Command {
    /**
     * Each constant maps to one fixed frame built in CommandUtil.CreateCommand.
     */
    Stop,//停止
    Man,//手动
    Auto,//自动
    Start,//启动中
    Load,//负载
    Mains,//市电
    UnLock,//解锁
    QueryLock,//查询解锁
}
