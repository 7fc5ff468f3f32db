/*
 * The app's route strings are written two ways: as annotated methods, where @Path gives the route
 * and each @With gives the key an argument is sent under, and as nested interfaces of String
 * constants grouped by feature. Many method literals repeat a constant's value, such as
 * "/host/login/activity" in Host.LOGIN, so the two must be changed together. Several methods share
 * one path and differ only in the extras they pass. Three @Path methods return an IPathProvider
 * rather than void.
 */
package net.altenex.oa.kernel.arouter.service;

import java.util.ArrayList;

import net.altenex.lib.router.anno.Path;
import net.altenex.lib.router.anno.With;
import net.altenex.oa.kernel.arouter.IPathProvider;

/**
 * Overloads may share a path, so which overload is called decides which extras, if any, go with
 * the route.
 */
public interface OARouterService {
    /**
     * This is the shared extra key for ids. Five detail routes below use it, so renaming it
     * changes the key every one of them sends.
     */
    String DEFAULT_KEY_ID = "id";

    /**
     * 跳转登陆界面
     */
    @Path("/host/login/activity")
    void routeToLogin();

    /**
     * Uses the same route as the no-argument overload and adds the message under the key
     * showMessage.
     */
    @Path("/host/login/activity")
    void routeToLogin(@With("showMessage") String message);

    /**
     * 跳转主界面
     */
    @Path("/host/main")
    void routeToHostMainActivity();

    /**
     * 派单界面
     */
    @Path("/workorder/publish/activity")
    void routeToPublishWorkOrder(@With("path") String imagePath);

    /**
     * Uses the same route as the other two publish overloads. This one sends an int under tag and
     * text under content, while the first sends the image path under path.
     */
    @Path("/workorder/publish/activity")
    void routeToPublishWorkOrder(@With("tag") int tag,@With("content") String content);

    /**
     * The third publish overload carries no extras.
     */
    @Path("/workorder/publish/activity")
    void routeToPublishWorkOrder();

    /**
     * Web界面
     */
    @Path("/host/web/activity")
    void routeToWebActivity(@With("url") String url, @With("title") String title);

    /**
     * 打开调试界面
     */
    @Path("/host/debug/activity")
    void routeToHostDebugActivity();

    /**
     * 打开图片预览
     */
    @Path("/preview/ui/image")
    void routeToImagePreviewActivity(@With("urlList") ArrayList<String> urlList, @With("index") int idnex);

    /**
     * 打开阅读界面
     */
    @Path("/preview/reader")
    void routeToReaderActivity(@With("filePath") String filePath, @With("fileName") String fileName, @With("private") boolean isPrivate);

    /**
     * 打开预览的主界面
     */
    @Path("/preview/ui/main")
    void routeToPreviewMainActivity(@With("url") String url, @With("fileName") String fileName);

    /**
     * 跳转到延时界面
     */
    @Path("/flow/look")
    void routeToLookPageActivity();

    /**
     * 跳转到加班界面
     */
    @Path("/flow/overtime/info")
    void routeToAddOvertimeActivity();

    /**
     * 去加班单详情
     */
    @Path("/flow/overtime/info")
    void routeToOvertimeDetailsActivity(@With(DEFAULT_KEY_ID) String id);

    /**
     * 跳转到添加出勤界面
     */
    @Path("/flow/output")
    void routeToAddOutputActivity();

    /**
     * 去出勤单详情
     */
    @Path("/flow/output/info")
    void routeToOutputDetailsActivity(@With(DEFAULT_KEY_ID) String id);

    /**
     * 去筛选界面
     */
    @Path("/flow/screen")
    void routeToScreenPageActivity();

    /**
     * 去报修详情界面
     */
    @Path("/flow/repair/info")
    void routeToRepairDetailsActivity(@With(DEFAULT_KEY_ID) String id);


    /**
     * 去通讯录用户信息详情界面
     */
    @Path("/contact/userinfo")
    void routeToContactUserInfo(@With("userId") String userId);

    /**
     * LOGIN, MAIN, WEB and DEBUG_PAGE equal the literals on the matching host methods above.
     */
    interface Host {
        String LOGIN = "/host/login/activity";
        String MAIN = "/host/main";
        /**
         * Each group's APPLICATION_LIKE follows the pattern /group/application/like, and this one
         * is the host's.
         */
        String APPLICATION_LIKE = "/host/application/like";

        /**
         * web界面
         */
        String WEB = "/host/web/activity";

        /**
         * 跳去全局Debug界面
         */
        String DEBUG_PAGE = "/host/debug/activity";

        /**
         * OA
         */
        String XDY_HOST_PATH = "/host/path/xiaodingyun";
        /**
         * ERP
         */
        String ERP_HOST_PATH = "/host/path/erp";
        /**
         * 学习资料
         */
        String COLLEGE_HOST_PATH = "/host/path/college";

        /**
         * 我的-个人信息
         */
        String MINE_INFO = "/host/mine/info";

    }

    /**
     * This method and the next two take no arguments and return an IPathProvider for one of the
     * Host path constants.
     */
    @Path(Host.ERP_HOST_PATH)
    IPathProvider getERPPathProvider();

    @Path(Host.COLLEGE_HOST_PATH)
    IPathProvider getCollegePathProvider();

    @Path(Host.XDY_HOST_PATH)
    IPathProvider getOAPathProvider();

    /**
     * 去我的-个人信息界面
     */
    @Path(Host.MINE_INFO)
    void routeToMineInfo(@With("imageHost") String imageHost);

    /**
     * Task defines only its APPLICATION_LIKE path.
     */
    interface Task {
        String APPLICATION_LIKE = "/task/application/like";

    }

    /**
     * LOOK, SCREEN_PAGE, OVERTIME_DETAILS, ADD_OUTPUT, OUTPUT_DETAILS and REPAIR_DETAILS repeat
     * the literals used by the flow methods above.
     */
    interface Flow {
        /**
         * 流程审批
         */
        String APPROVAL = "/flow/approval";

        /**
         * 延时申请
         */
        String LOOK = "/flow/look";

        /**
         * 添加出差申请
         */
        String ADD_EVECTION = "/flow/evection";

        /**
         * 添加加班申请
         */
        String ADD_OVERTIME = "/flow/addovertime";

        /**
         * 筛选界面（流程通用）
         */
        String SCREEN_PAGE = "/flow/screen";

        /**
         * 加班申请详情
         */
        String OVERTIME_DETAILS = "/flow/overtime/info";

        /**
         * 添加出勤申请
         */
        String ADD_OUTPUT = "/flow/output";

        /**
         * 出勤申请详情
         */
        String OUTPUT_DETAILS = "/flow/output/info";

        /**
         * 出差详情
         */
        String EXECTION_DETAILS = "/flow/evection/info";

        /**
         * 加班，请假等选择申请人（流程通用）
         */
        String SELECT_MEMBER = "/flow/selectmain";
        /**
         * It sits among the screen constants but follows the same /group/application/like pattern
         * as the other groups.
         */
        String APPLICATION_LIKE = "/flow/application/like";

        /**
         * 报修申请详情
         */
        String REPAIR_DETAILS = "/flow/repair/info";

    }

    /**
     * PUBLISH equals the literal on all three routeToPublishWorkOrder overloads.
     */
    interface WorkOrder {
        String PUBLISH = "/workorder/publish/activity";
        String APPLICATION_LIKE = "/workorder/application/like";
    }

    /**
     * PREVIEW_IMAGE, PREVIEW_MAIN and READER repeat the literals on the preview and reader methods
     * and start with /preview, while APPLICATION_LIKE starts with /file.
     */
    interface FileSystem {
        String PREVIEW_IMAGE = "/preview/ui/image";
        String PREVIEW_MAIN = "/preview/ui/main";
        String APPLICATION_LIKE = "/file/application/like";
        String READER = "/preview/reader";
    }

    /**
     * Its route method below refers to CLASSES_PAGE directly, so this constant is the only copy of
     * that path.
     */
    interface WhitePaper {
        /**
         * 分类界面
         */
        String CLASSES_PAGE = "/whitepaper/classes/";
        String APPLICATION_LIKE = "/whitepaper/application/like";
    }

    /**
     * 去白皮书分类界面
     */
    @Path(WhitePaper.CLASSES_PAGE)
    void routeToWhitePaperClassesActivity();

    /**
     * Both order methods below take their paths from these constants, and the details route sends
     * its id under DEFAULT_KEY_ID.
     */
    interface XDJZ {
        String APPLICATION_LIKE = "/xdjz/application/like";
        /**
         * 订单列表界面
         */
        String ORDER_LIST = "/xdjz/order/list";
        /**
         * 跳转到订单详情界面
         */
        String ORDER_DETAILS = "/xdjz/order/details";
    }

    /**
     * 去订单列表界面
     */
    @Path(XDJZ.ORDER_LIST)
    void routeToXDJZOrderListActivity();

    /**
     * 去订单详情界面
     */
    @Path(XDJZ.ORDER_DETAILS)
    void routeToXDJZOrderDetailsActivity(@With(DEFAULT_KEY_ID) String id);

    /**
     * No method in this interface routes to these paths, so here they exist as constants only.
     */
    interface DataCenter {
        /**
         * 数据总览界面
         */
        String BI_MAIN_LIST = "/datacenter/main/activity";
        /**
         * 考勤概况界面
         */
        String BI_CHECK_WORK = "/datacenter/checkwork/activity";
        /**
         * 业绩概况界面
         */
        String BI_ACHIEVEMENT = "/datacenter/achievement/activity";
        /**
         * 绩效排名界面
         */
        String BI_PERFORMANCE_RANKING = "/datacenter/performanceranking/activity";
        /**
         * 行为与通话界面
         */
        String BI_BEHAVIOR_CALL = "/datacenter/behaviorcall/activity";
    }

    /**
     * USER_INFO repeats the literal on routeToContactUserInfo, which sends the user id under
     * userId.
     */
    interface Contacts {
        /**
         * 通讯录
         * 去用户详情
         */
        String USER_INFO = "/contact/userinfo";
    }


    /**
     * DIS_INFO is the path used by routeToDistinguishUserInfo at the end of this interface.
     */
    interface Distinguish {
        /**
         * 按工号查看员工信息
         */
        String DIS_INFO = "/distinguish/employee/activity";
    }


    /**
     * Both constants back the two president methods below, and the detail route sends its id under
     * DEFAULT_KEY_ID.
     */
    interface President {
        /**
         * 去总裁办列表页
         */
        String PRESIDENT_LIST = "/president/ui/list";
        /**
         * 去总裁办列表详情
         */
        String PRESIDENT_DETAIL = "/president/ui/detail";

    }

    /**
     * 去总裁办列表页
     */
    @Path(President.PRESIDENT_LIST)
    void routeToPresidentListActivity();

    /**
     * 去总裁办列表详情
     */
    @Path(President.PRESIDENT_DETAIL)
    void routeToPresidentDetailActivity(@With(DEFAULT_KEY_ID) String id);

    /**
     * Sends the job number under the key jobNumber.
     */
    @Path(Distinguish.DIS_INFO)
    void routeToDistinguishUserInfo(@With("jobNumber") String jobNumber);

}
