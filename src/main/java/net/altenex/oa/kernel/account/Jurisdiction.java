/*
 * Holds shared string constants; the comma and colon separators are what UserUtils uses to write
 * and split the stored permission string, kept as key:value pairs with a comma after each pair.
 */
package net.altenex.oa.kernel.account;

public class Jurisdiction {

    public static final String KAO_QIN_ZHUAN_YUAN       = "kao_qing_zhuan_yuan";

    public static final String KAO_QIN_DA_KA            = "kao_qing_da_ka";

    public static final String ZHONG_CAI_ZHUAN_TI_HUI   = "zhong_cai_zhuan_ti_hui";

    public static final String DONG_SHI_ZHANG_XIN_XIANG = "dong_shi_zhang_xin_xiang";

    public static final String DONG_SHI_ZHANG_TAN_GUAN_LI = "dong_shi_zhang_tan_guan_li";

    /**
     * 分隔符 逗号 （英文）
     */
    public static final String FGF_DH = ",";

    /**
     * 分隔符 冒号 （英文）
     */
    public static final String FGF_MH = ":";
}
