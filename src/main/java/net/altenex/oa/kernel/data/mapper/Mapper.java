package net.altenex.oa.kernel.data.mapper;

/**
 * 描述　: 转换器
 */

public interface Mapper<INPUT,OUTPUT> {

    /**
     * 转换
     * @param in
     * @return
     */
    OUTPUT mapper(INPUT in);

}
