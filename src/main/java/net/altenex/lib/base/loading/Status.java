package net.altenex.lib.base.loading;

/**
 * View states shown by a loading container.
 */
public enum Status {
    /**
     * 默认状态
     */
    NORMAL,
    /**
     * 加载中
     */
    LOADING,
    /**
     * 没有数据
     */
    EMPTY,
    /**
     * 错误
     */
    ERROR,
    /**
     * 网络异常
     */
    NETWORK,

    /**
     * 自定义
     */
    CUSTOM

}
