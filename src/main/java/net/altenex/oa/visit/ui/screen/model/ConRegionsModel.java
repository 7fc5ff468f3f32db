/*
 * Holds a two-level region tree: provinces, each with a list of cities, and an id and a name at
 * both levels. ProvinceData keeps such a tree as JSON.
 */
package net.altenex.oa.visit.ui.screen.model;

import java.util.List;

/**
 * 行政区域: the provinces, each with its cities.
 */
public class ConRegionsModel {

    /**
     * The property names conRegions and conRegionChild match the keys in ProvinceData's JSON, so
     * renaming a field breaks reading that JSON by name.
     */
    private List<Province> conRegions;

    public List<Province> getConRegions() {
        return conRegions;
    }

    public void setConRegions(List<Province> conRegions) {
        this.conRegions = conRegions;
    }

    public static class Province {

        private String id;
        private String name;
        private List<City> conRegionChild;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<City> getConRegionChild() {
            return conRegionChild;
        }

        public void setConRegionChild(List<City> conRegionChild) {
            this.conRegionChild = conRegionChild;
        }

        /**
         * A city has no list of its own, so the tree ends at two levels.
         */
        public static class City {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
