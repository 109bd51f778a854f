/*
 * Stand-in backend (see StandInBackend): what the main screen and the auction home ask at start
 * — the bottom guide bar, hiding the partner tip, the unread message count, the guide flag and
 * the marketing positions. Field names follow ShowBottomGuideBarResponse, MessageCountResponse,
 * GuideResponse and MarketBoxResponse; the older home page's sale-city flag and the tab it opens on
 * (BackendState's settings).
 */
package standin.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

final class HomeApi {

    private HomeApi() {
    }

    static void register(StandInBackend backend) {
        backend.handle(MemberApi.MEMBER + "showGuideBar", HomeApi::showGuideBar);
        backend.handle(MemberApi.MEMBER + "hidePartnerUpgrade", HomeApi::hidePartnerUpgrade);
        backend.handle("resource/ucapi/message/unreadMsgNum/v1", HomeApi::unreadMsgNum);
        backend.handle("resource/ucapi/app/guide/getGuideFlag", HomeApi::getGuideFlag);
        backend.handle("resource/ucapi/app/home/marketing/v1", HomeApi::marketing);
        backend.handle("resource/ucapi/app/base/homePage/saleCity", call -> call.state.homeSaleCity);
        backend.handle("resource/ucapi/app/base/homePage/tabIndex", call -> call.state.homeTabIndex);
    }

    /** Where the help centre and the partner upgrade pages are (the app keeps helpCenterUrl for the cart button). */
    static final String HELP_CENTER_URL = "https://wap-test.carhire.example/article/help-center";
    static final String PARTNER_UPGRADE_URL = "https://wap-test.carhire.example/mvp/partner/upgrade";

    /** Asks a logged-in member who is not certified to certify; guests get an empty bar. */
    private static Object showGuideBar(ApiCall call) {
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("helpCenterUrl", HELP_CENTER_URL);
        content.put("partnerUpgradeUrl", PARTNER_UPGRADE_URL);
        content.put("showCertification", call.member != null && call.member.certificationStatus == 0);
        content.put("showPartnerUpgrade", call.member != null && call.member.customerType == 0
                && call.member.certificationStatus == 1 && !call.member.partnerUpgradeHidden);
        return content;
    }

    private static Object hidePartnerUpgrade(ApiCall call) throws ApiError {
        call.requireMember().partnerUpgradeHidden = true;
        return null;
    }

    private static Object unreadMsgNum(ApiCall call) {
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("msgNum", call.member == null ? 0 : call.member.unreadMessageCount());
        return content;
    }

    /** guideFlag true: the guide of this type has not been shown to the member yet. */
    private static Object getGuideFlag(ApiCall call) {
        Integer type = call.params.getInteger("guideType");
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("guideFlag", call.member != null && type != null && !call.member.guidesSeen.contains(type));
        return content;
    }

    private static Object marketing(ApiCall call) {
        Map<String, Object> content = new LinkedHashMap<>();
        synchronized (call.state) {
            content.put("marketPositionList", new ArrayList<>(call.state.marketPositions));
        }
        return content;
    }
}
