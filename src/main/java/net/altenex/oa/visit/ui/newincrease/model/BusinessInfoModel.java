/*
 * A two-level tree of business types. The root holds a list of BusinessInfosBean, each with an id,
 * a display name and a list of ChildrenBean. ShowBusinessInfoDialog reads businessName at both
 * levels and children at the first. No list is created here, so each one stays null until its
 * setter is called.
 */
package net.altenex.oa.visit.ui.newincrease.model;

import java.util.List;

/**
 * 业态：the business types, each with its sub types.
 */
public class BusinessInfoModel {

    private List<BusinessInfosBean> businessInfos;

    public List<BusinessInfosBean> getBusinessInfos() {
        return businessInfos;
    }

    public void setBusinessInfos(List<BusinessInfosBean> businessInfos) {
        this.businessInfos = businessInfos;
    }

    public static class BusinessInfosBean {

        private String id;
        private String businessName;
        private List<ChildrenBean> children;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBusinessName() {
            return businessName;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        /**
         * ChildrenBean carries only an id and a name and has no children list, so the tree never
         * goes deeper than two levels.
         */
        public static class ChildrenBean {

            private String id;
            private String businessName;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getBusinessName() {
                return businessName;
            }

            public void setBusinessName(String businessName) {
                this.businessName = businessName;
            }
        }
    }
}
