/*
 * Gathers app-wide constants and one helper. The server root is read once, when the class is first
 * used. Every address constant is built from it in the same static initialisation, so all of them
 * point at one server. The paging, SMS wait, banner timing and logging values are plain numbers
 * and flags. getFilePath resolves and creates the download directory for a Context.
 */
package com.bellavex.tcbd_app.config;

import android.content.Context;

import java.io.File;

/**
 * Server addresses, preference keys and other app-wide settings. The server root is the system
 * property "tcbd.server" (default the loopback test server); every API address is
 * HOST + "app/" + the constant's name in lower case.
 */
public final class MyConfig {

    /**
     * HOST is not final, but the address constants copy its value when the class initialises, so
     * assigning HOST later changes no address already built. The root must end with "/", since
     * paths are appended directly: a root "X/" gives "X/app/login".
     */
    public static String HOST = System.getProperty("tcbd.server", "http://127.0.0.1:8089/");

    /** Face verification: the faceId request and the SDK's app id and licence. */
    public static final String GET_FACE_ID = HOST + "face/getfaceid";
    /**
     * Unlike the face request address, these two do not depend on HOST.
     */
    public static final String APP_HY_ID = "TCBD_FACE_APP_ID";
    public static final String APP_HY_ID_LICENSE = "TCBD_FACE_LICENSE";

    /** Rows per page of every paged list. */
    public static final int PAGE_SIZE = 10;
    /** Seconds before another SMS code may be requested. */
    public static final int GET_VERCODE_TIME = 60;
    /** Milliseconds between banner pages. */
    public static final int SCROLL_TIME = 3000;
    /** Debug logging and the crash screen. */
    public static final boolean IS_PRINT_LOG = false;

    /**
     * These keys name stored values. Changing a key's text means values saved under the old text
     * are no longer found.
     */
    public static final String KEY_TOKEN = "key_token";
    public static final String KEY_USER = "key_user";
    public static final String KEY_XG_TOKEN = "key_xg_token";
    public static final String KEY_DEVICES_ID = "key_devices_id";
    public static final String KEY_AGREE_XIEYI = "key_agree_xieyi";
    public static final String KEY_ROOTPATH = "key_rootpath";
    public static final String KEY_LAT_LNG = "key_lat_lng";
    public static final String KEY_LOC_ADDRESS = "key_loc_address";
    public static final String KEY_POST_DATA = "key_post_data";
    public static final String KEY_POST_DATA2 = "key_post_data2";

    /**
     * The address constants are kept in alphabetical order of name. Each path is the name in lower
     * case, letter for letter and digits included: YCHAKANDETAILS1 gives "app/ychakandetails1".
     */
    public static final String BUSINESSLICENSE = HOST + "app/businesslicense";
    public static final String CALCULATEREGRESSION = HOST + "app/calculateregression";
    public static final String CALCULATION = HOST + "app/calculation";
    public static final String CALLCENTER = HOST + "app/callcenter";
    public static final String CASEDETAILS = HOST + "app/casedetails";
    public static final String CLIENTSADD = HOST + "app/clientsadd";
    public static final String CLIENTSADDFORWARD = HOST + "app/clientsaddforward";
    public static final String CLIENTSDETAILS = HOST + "app/clientsdetails";
    public static final String CLIENTSLIST = HOST + "app/clientslist";
    public static final String CLIENTSQUOTELIST = HOST + "app/clientsquotelist";
    public static final String CLIENTSUPDATE = HOST + "app/clientsupdate";
    public static final String CLIENTSVISITINGRECORDSADD = HOST + "app/clientsvisitingrecordsadd";
    public static final String CLIENTSVISITINGRECORDSDETAILS = HOST + "app/clientsvisitingrecordsdetails";
    public static final String CLIENTSVISITINGRECORDSLIST = HOST + "app/clientsvisitingrecordslist";
    public static final String CLIENTSVISITINGRECORDSUPDATE = HOST + "app/clientsvisitingrecordsupdate";
    public static final String CLOCK = HOST + "app/clock";
    public static final String COMPENSATERATEACTION = HOST + "app/compensaterateaction";
    /**
     * DETAILS and LIST are bare names, separate from prefixed ones such as CLIENTSLIST, and each
     * has its own path.
     */
    public static final String DETAILS = HOST + "app/details";
    public static final String DISCERNNEW = HOST + "app/discernnew";
    public static final String DRIVINGLICENSE = HOST + "app/drivinglicense";
    public static final String EMPLOYEELIST = HOST + "app/employeelist";
    public static final String FINDCHEXIAN = HOST + "app/findchexian";
    public static final String HOMEPAGE = HOST + "app/homepage";
    public static final String IDCARDOCR = HOST + "app/idcardocr";
    public static final String INSURANCEDETAILS = HOST + "app/insurancedetails";
    public static final String INSUREDTYPE = HOST + "app/insuredtype";
    public static final String LIST = HOST + "app/list";
    public static final String LOGIN = HOST + "app/login";
    public static final String MINDEX = HOST + "app/mindex";
    public static final String MONTHREPORTFORM = HOST + "app/monthreportform";
    public static final String MYCLAIM = HOST + "app/myclaim";
    public static final String MYPAGE = HOST + "app/mypage";
    public static final String MYVEHICLE = HOST + "app/myvehicle";
    public static final String OFFLINETRANSFER = HOST + "app/offlinetransfer";
    public static final String OVERALLPUSHLIST = HOST + "app/overallpushlist";
    /**
     * Withdrawal group of seven: add, approve, list, quote details, quote list, update and
     * update-front, the same seven steps as the stop-running and recovery groups.
     */
    public static final String OVERALLRETROGRESSIONADD = HOST + "app/overallretrogressionadd";
    public static final String OVERALLRETROGRESSIONAPPROVE = HOST + "app/overallretrogressionapprove";
    public static final String OVERALLRETROGRESSIONLIST = HOST + "app/overallretrogressionlist";
    public static final String OVERALLRETROGRESSIONQUOTEDETAILS = HOST + "app/overallretrogressionquotedetails";
    public static final String OVERALLRETROGRESSIONQUOTELIST = HOST + "app/overallretrogressionquotelist";
    public static final String OVERALLRETROGRESSIONUPDATE = HOST + "app/overallretrogressionupdate";
    public static final String OVERALLRETROGRESSIONUPDATEFRONT = HOST + "app/overallretrogressionupdatefront";
    /**
     * Stop-running group. Its UPDATE and UPDATEFRONT entries sit after the recovery group because
     * RECOVERY sorts before UPDATE.
     */
    public static final String OVERALLSTOPRUNNINGADD = HOST + "app/overallstoprunningadd";
    public static final String OVERALLSTOPRUNNINGAPPROVE = HOST + "app/overallstoprunningapprove";
    public static final String OVERALLSTOPRUNNINGLIST = HOST + "app/overallstoprunninglist";
    public static final String OVERALLSTOPRUNNINGQUOTEDETAILS = HOST + "app/overallstoprunningquotedetails";
    public static final String OVERALLSTOPRUNNINGQUOTELIST = HOST + "app/overallstoprunningquotelist";
    /**
     * Recovery group: seven addresses named like the seven ITinYunHF methods.
     */
    public static final String OVERALLSTOPRUNNINGRECOVERYADD = HOST + "app/overallstoprunningrecoveryadd";
    public static final String OVERALLSTOPRUNNINGRECOVERYAPPROVE = HOST + "app/overallstoprunningrecoveryapprove";
    public static final String OVERALLSTOPRUNNINGRECOVERYLIST = HOST + "app/overallstoprunningrecoverylist";
    public static final String OVERALLSTOPRUNNINGRECOVERYQUOTEDETAILS = HOST + "app/overallstoprunningrecoveryquotedetails";
    public static final String OVERALLSTOPRUNNINGRECOVERYQUOTELIST = HOST + "app/overallstoprunningrecoveryquotelist";
    public static final String OVERALLSTOPRUNNINGRECOVERYUPDATE = HOST + "app/overallstoprunningrecoveryupdate";
    public static final String OVERALLSTOPRUNNINGRECOVERYUPDATEFRONT = HOST + "app/overallstoprunningrecoveryupdatefront";
    public static final String OVERALLSTOPRUNNINGUPDATE = HOST + "app/overallstoprunningupdate";
    public static final String OVERALLSTOPRUNNINGUPDATEFRONT = HOST + "app/overallstoprunningupdatefront";
    public static final String OVERINPUTONE = HOST + "app/overinputone";
    public static final String PHOTOGRAPH = HOST + "app/photograph";
    public static final String QUOTATION = HOST + "app/quotation";
    public static final String REJECT = HOST + "app/reject";
    public static final String REPORTCASE = HOST + "app/reportcase";
    public static final String REPORTFORM = HOST + "app/reportform";
    public static final String REPORTFORMS = HOST + "app/reportforms";
    public static final String REPORTINGCENTER = HOST + "app/reportingcenter";
    public static final String RESOURCESCOLLECT = HOST + "app/resourcescollect";
    public static final String RESOURCESCOMMENTARY = HOST + "app/resourcescommentary";
    public static final String RESOURCESLIST = HOST + "app/resourceslist";
    public static final String RESOURCESUPLOAD = HOST + "app/resourcesupload";
    public static final String SCHEDULE = HOST + "app/schedule";
    public static final String SENDMSG = HOST + "app/sendmsg";
    public static final String SPECIALAGREEMENT = HOST + "app/specialagreement";
    public static final String TENCENTSIGN = HOST + "app/tencentsign";
    public static final String UPDATEAPPUSER = HOST + "app/updateappuser";
    public static final String UPDATEVERSION = HOST + "app/updateversion";
    public static final String UPLOADFILE = HOST + "app/uploadfile";
    public static final String WORKBENCH = HOST + "app/workbench";
    public static final String WORKINGTABLE = HOST + "app/workingtable";
    public static final String YCASEDETAILS = HOST + "app/ycasedetails";
    public static final String YCASEINPUT = HOST + "app/ycaseinput";
    public static final String YCASEINPUTFRONT = HOST + "app/ycaseinputfront";
    public static final String YCASELIST = HOST + "app/ycaselist";
    public static final String YCASEQUOTELIST = HOST + "app/ycasequotelist";
    /**
     * YCHAKANDETAILS1 to 8 are eight separate addresses that differ only in the trailing digit.
     */
    public static final String YCHAKANAPPROVE = HOST + "app/ychakanapprove";
    public static final String YCHAKANDETAILS1 = HOST + "app/ychakandetails1";
    public static final String YCHAKANDETAILS2 = HOST + "app/ychakandetails2";
    public static final String YCHAKANDETAILS3 = HOST + "app/ychakandetails3";
    public static final String YCHAKANDETAILS4 = HOST + "app/ychakandetails4";
    public static final String YCHAKANDETAILS5 = HOST + "app/ychakandetails5";
    public static final String YCHAKANDETAILS6 = HOST + "app/ychakandetails6";
    public static final String YCHAKANDETAILS7 = HOST + "app/ychakandetails7";
    public static final String YCHAKANDETAILS8 = HOST + "app/ychakandetails8";
    public static final String YCHAKANLIST = HOST + "app/ychakanlist";
    public static final String YCORRECTINGAPPROVE = HOST + "app/ycorrectingapprove";
    public static final String YCORRECTINGDETAILS = HOST + "app/ycorrectingdetails";
    public static final String YCORRECTINGINPUT = HOST + "app/ycorrectinginput";
    public static final String YCORRECTINGLIST = HOST + "app/ycorrectinglist";
    public static final String YCORRECTINGQUOTELIST = HOST + "app/ycorrectingquotelist";
    public static final String YCORRECTINGUPDATE = HOST + "app/ycorrectingupdate";
    public static final String YCORRECTINGUPDATEFRONT = HOST + "app/ycorrectingupdatefront";
    /**
     * Names here use both YOVERAL and YOVERALL, and each path follows its own name, so copying one
     * spelling for another constant gives a different address.
     */
    public static final String YOVERALAPPROVE = HOST + "app/yoveralapprove";
    public static final String YOVERALLDETAILS = HOST + "app/yoveralldetails";
    public static final String YOVERALLLIST = HOST + "app/yoveralllist";
    public static final String YOVERALLUPDATEFRONT = HOST + "app/yoverallupdatefront";
    public static final String YOVERALTAXESCOMPUTES = HOST + "app/yoveraltaxescomputes";
    public static final String YOVERALUPDATE = HOST + "app/yoveralupdate";
    public static final String ZIYUANSHARENUM = HOST + "app/ziyuansharenum";

    /**
     * The private constructor means the class is never instantiated; it holds only static members.
     */
    private MyConfig() {
    }

    /**
     * Directory for downloaded files (shared images and videos, PDFs, the update APK): "download"
     * in the app's external files directory, or in its internal one when there is no external
     * storage. The directory is created if missing.
     */
    public static String getFilePath(Context context) {
        // getExternalFilesDir(null) returns null when shared storage is not available, and
        // getFilesDir is the fallback, which is never null.
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        // Example: an external root ".../files" gives ".../files/download".
        File dir = new File(root, "download");
        // mkdirs also creates any missing parent directories.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Returns a String path, so callers join file names to it with their own separator.
        return dir.getAbsolutePath();
    }
}
