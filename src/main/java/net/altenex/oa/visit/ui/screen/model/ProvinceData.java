/*
 * The string is an instance field, so a ProvinceData object has to be created to read it. The
 * string is not parsed in this class.
 */
package net.altenex.oa.visit.ui.screen.model;

/**
 * The provinces and their cities offered by the region pickers, as the JSON of a ConRegionsModel
 * (ids are the national region codes, names as the location service gives them).
 */
public class ProvinceData {

    /**
     * Eight provinces appear. Three of them have a single city with the province's own name, 四川省
     * has four cities and the rest have two each. Every entry uses the keys id, name and
     * conRegionChild, so a new region has to be added in that same form inside the conRegions
     * array.
     */
    public final String data = "{\"conRegions\":["
            + "{\"id\":\"110000\",\"name\":\"北京市\",\"conRegionChild\":[{\"id\":\"110100\",\"name\":\"北京市\"}]},"
            + "{\"id\":\"310000\",\"name\":\"上海市\",\"conRegionChild\":[{\"id\":\"310100\",\"name\":\"上海市\"}]},"
            + "{\"id\":\"500000\",\"name\":\"重庆市\",\"conRegionChild\":[{\"id\":\"500100\",\"name\":\"重庆市\"}]},"
            + "{\"id\":\"510000\",\"name\":\"四川省\",\"conRegionChild\":[{\"id\":\"510100\",\"name\":\"成都市\"},{\"id\":\"510600\",\"name\":\"德阳市\"},{\"id\":\"510700\",\"name\":\"绵阳市\"},{\"id\":\"511300\",\"name\":\"南充市\"}]},"
            + "{\"id\":\"440000\",\"name\":\"广东省\",\"conRegionChild\":[{\"id\":\"440100\",\"name\":\"广州市\"},{\"id\":\"440300\",\"name\":\"深圳市\"}]},"
            + "{\"id\":\"330000\",\"name\":\"浙江省\",\"conRegionChild\":[{\"id\":\"330100\",\"name\":\"杭州市\"},{\"id\":\"330200\",\"name\":\"宁波市\"}]},"
            + "{\"id\":\"320000\",\"name\":\"江苏省\",\"conRegionChild\":[{\"id\":\"320100\",\"name\":\"南京市\"},{\"id\":\"320500\",\"name\":\"苏州市\"}]},"
            + "{\"id\":\"420000\",\"name\":\"湖北省\",\"conRegionChild\":[{\"id\":\"420100\",\"name\":\"武汉市\"},{\"id\":\"420500\",\"name\":\"宜昌市\"}]}"
            + "]}";
}
