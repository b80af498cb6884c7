/*
 * Covers the account, address, shop admission, feedback, SMS, push and payment presenters. Each
 * test builds presenters with recording callbacks and then checks either the success result or the
 * refusal msg taken from the first callback argument. Presenters that take no callback are
 * observed through Robolectric's captured log instead. Most changes are confirmed through a second
 * presenter, such as the checkout address after an address edit or the member info after a profile
 * edit. The last test swaps replies with replyWith and replyFromServer, so the order of its steps
 * decides which reply each call gets.
 */
package com.example.administrator.teststore.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.administrator.teststore.entity.Anorder;
import com.example.administrator.teststore.entity.GetMember;
import com.example.administrator.teststore.entity.UserIndex;
import com.example.administrator.teststore.web.initer.*;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** The user's account, addresses, shop admission, feedback and the billing stand-in. */
public class UserPaymentTest extends PresenterTest {

    /**
     * Searches Robolectric's captured log under the tag for any message containing the text. It
     * returns false until the presenter has logged, which is why callers poll it with waitFor.
     */
    private boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
    }

    /**
     * Runs the firm-order presenter with first argument "1" and the given address id, and returns
     * the first argument of the address success callback; await fails the test if a failure
     * callback arrives first.
     */
    private Anorder.DataBean.AddressBean firmOrderAddress(String addressId) {
        new Web_OnPoastCartFirmOrder(context(), cb(Interface_OnPoastCartFirmOrder.class)).onPoastCartFirmOrder("1", addressId);
        return one("onPoastCartFirmOrderAddressSuccess");
    }

    @Test
    public void userInfoAndProfileEdit() {
        // The token lookup's result exposes the user's im uid. A nickname set through onPoastMe is
        // then read back from the member info.
        new Web_OnPoastUserIndex(context(), cb(Interface_OnPoastUserIndex.class)).OnPoastUserIndex("demo-token");
        assertEquals("demo_uid", this.<UserIndex.DataBean>one("onPoastUserIndexSuccess").getIm_uid());
        new Web_OnPoastMe(context(), cb(Interface_OnPoastMe.class)).onPoastMe("新昵称", "2", "", "");
        await("onPoastMeSuccess");
        new Web_OnPoastmeMberGetInfo(context(), cb(Interface_OnPoastmeMberGetInfo.class)).onPoastmeMberGetInfo();
        assertEquals("新昵称", this.<GetMember>one("onPoastmeMberGetInfoSuccess").getUser_nickname());
    }

    @Test
    public void addressAddAndDeleteShowAtCheckout() {
        // An empty first argument with contact details and three area codes is accepted, and
        // checkout with an empty address id then shows that contact's name.
        new Web_OnPoastUserAddupdata(context(), cb(Interface_OnPoastUserAddupdata.class))
                .OnPoastUserAddupdata("", "王五", "13900000000", "长江路1号", 440000, 440100, 440106, 1);
        await("OnPoastUserAddupdataSuccess");
        assertEquals("王五", firmOrderAddress("").getName());
        // Once address 1 is deleted, a checkout that names it is refused.
        new Web_OnPoastUserAddDelete(context(), cb(Interface_OnPoastUserAddDelete.class)).onPoastUserAddDelete("1");
        await("OnPoastUserAddDeleteSuccess");
        new Web_OnPoastCartFirmOrder(context(), cb(Interface_OnPoastCartFirmOrder.class)).onPoastCartFirmOrder("1", "1");
        assertEquals("收货地址不存在", one("onPoastCartFirmOrderFailde"));
    }

    @Test
    public void admissionAppliesAndGoesUnderReview() {
        Web_OnPoastAdmissionIsAdmission state = new Web_OnPoastAdmissionIsAdmission(context(), cb(Interface_OnPoastAdmissionIsAdmission.class));
        // The admission state is the second callback argument: -3 before applying and -1 once an
        // application has been accepted.
        state.onPoastAdmissionIsAdmission();
        assertEquals("-3", await("onPoastAdmissionIsAdmissionSuccess")[1]);
        Web_OnPoastadMissionIndex apply = new Web_OnPoastadMissionIndex(context(), cb(Interface_OnPoastadMissionIndex.class));
        // The refused and accepted applications differ only in the seventh argument, 440106 versus
        // 330106, and the refusal msg concerns the area.
        apply.onPoastadMissionIndex("新店", "13900000000", "店主", "文三路1号", 330000, 330100, 440106, "/uploads/l.png", "1");
        assertEquals("地区不存在", one("onPoastadMissionIndexFailde"));
        apply.onPoastadMissionIndex("新店", "13900000000", "店主", "文三路1号", 330000, 330100, 330106, "/uploads/l.png", "1");
        await("onPoastadMissionIndexSuccess");
        state.onPoastAdmissionIsAdmission();
        assertEquals("-1", await("onPoastAdmissionIsAdmissionSuccess")[1]);
    }

    @Test
    public void opinionNeedsContent() {
        Web_OnPoastOpinionSubmit opinion = new Web_OnPoastOpinionSubmit(context(), cb(Interface_OnPoastOpinionSubmit.class));
        // The same call with empty content is refused with a msg naming the missing content
        // parameter.
        opinion.onPoastOpinionSubmit("1", "很好用", "qq");
        await("onPoastOpinionSubmitSuccess");
        opinion.onPoastOpinionSubmit("1", "", "qq");
        assertEquals("缺少参数 content", one("onPoastOpinionSubmitFailde"));
    }

    @Test
    public void smsThirdLoginAndPushStandIns() {
        // Binding returns the token as the first success argument.
        new Web_OnPoastUserThirdloginbindMobile(context(), cb(Interface_OnPoastUserThirdloginbindMobile.class))
                .OnPoastUserThirdloginbindMobile("13800000001", "1234", "open-1", "1", "演示用户", "");
        assertEquals("demo-token", one("onPoastUserThirdloginbindMobileSuccess"));
        // These two presenters take no callback, so their outcome is seen only in the log under
        // their tags, and waitFor polls until both messages appear.
        new Web_OnPoastUserVerificationSend(context()).onPoastUserVerificationSend("13800000001");
        new Web_OnPoastUserJpushsaveRegistrationId(context()).onPoastUserJpushsaveRegistrationId("reg-1");
        waitFor(() -> logged("aa", "验证码已发送") && logged("极光绑定用户id", "已保存"));
    }

    @Test
    public void billingStandInAnswersButNothingGetsPaid() {
        Web_OnPoastPaymentPage page = new Web_OnPoastPaymentPage(context(), cb(Interface_OnPoastPaymentPage.class));
        // Looking up trade number T2025000010 puts its amount, 256.00, in the second callback
        // argument.
        page.onPoastPaymentPage("T2025000010", "", "");
        assertEquals("256.00", await("onPoastPaymentPageSuccess")[1]);
        Web_OnPoastpsmsAlipayPay alipay = new Web_OnPoastpsmsAlipayPay(context(), cb(Interface_OnPoastpsmsAlipayPay.class));
        // The Alipay success argument is a string carrying the trade number and amount as query
        // parameters. An amount of 1.00 against 256.00 is refused.
        alipay.OnPoastpsmsAlipayPay("T2025000010", "256.00");
        assertTrue(this.<String>one("OnPoastpsmsAlipayPaySuccess").contains("out_trade_no=T2025000010&total_amount=256.00"));
        alipay.OnPoastpsmsAlipayPay("T2025000010", "1.00");
        assertEquals("订单金额不符", one("OnPoastpsmsAlipayPayFailde"));
        // The fifth WeChat argument is a prepay id built from the trade number. The payment check
        // for that order reuses the Alipay callback interface and is refused with a not-yet-paid
        // msg.
        new Web_OnPoastPsmsWxpayWxpay(context(), cb(Interface_OnPoastPsmsWxpayWxpay.class)).onPoastPsmsWxpayWxpay("T2025000010", "256.00");
        assertEquals("prepay-T2025000010", await("onPoastPsmsWxpayWxpaySuccess")[4]);
        new Web_OnPoastPsmsWxpayPayMent(context(), cb(Interface_OnPoastpsmsAlipayPay.class)).OnPoastPsmsWxpayPayMent("T2025000010");
        assertEquals("订单尚未支付", one("OnPoastpsmsAlipayPayFailde"));
        // With an empty trade number, the page is found through the second argument plus an amount
        // and gives the same 256.00; order T2025000001 is refused as already paid or closed.
        page.onPoastPaymentPage("", "S2025000010", "256.00");
        assertEquals("256.00", await("onPoastPaymentPageSuccess")[1]);
        page.onPoastPaymentPage("T2025000001", "", "");
        assertEquals("订单已支付或已关闭", one("onPoastPaymentPageFailde"));
    }

    @Test
    public void userAndPaymentRefusalsAndBrokenRepliesReachTheFailureCallback() throws Exception {
        // failsOnBrokenReplies restores server replies at its end, so each of the four runs starts
        // from a normal reply.
        failsOnBrokenReplies("onPoastMeFailde", new Web_OnPoastMe(context(), cb(Interface_OnPoastMe.class)), p -> p.onPoastMe("新昵称", "2", "", ""));
        Web_OnPoastmeMberGetInfo member = new Web_OnPoastmeMberGetInfo(context(), cb(Interface_OnPoastmeMberGetInfo.class));
        failsOnBrokenReplies("onPoastmeMberGetInfoFailde", member, Web_OnPoastmeMberGetInfo::onPoastmeMberGetInfo);
        failsOnBrokenReplies("onPoastAdmissionIsAdmissionFailde", new Web_OnPoastAdmissionIsAdmission(context(), cb(Interface_OnPoastAdmissionIsAdmission.class)),
                Web_OnPoastAdmissionIsAdmission::onPoastAdmissionIsAdmission);
        failsOnBrokenReplies("onPoastadMissionIndexFailde", new Web_OnPoastadMissionIndex(context(), cb(Interface_OnPoastadMissionIndex.class)),
                p -> p.onPoastadMissionIndex("新店", "13900000000", "店主", "文三路1号", 330000, 330100, 330106, "/uploads/l.png", "1"));
        // Member info also fails when data is a string rather than an object. replyFromServer then
        // restores normal replies for the server refusals below.
        replyWith("{\"code\":0,\"msg\":\"失败\",\"data\":\"失败\"}");
        member.onPoastmeMberGetInfo();
        assertEquals("失败", one("onPoastmeMberGetInfoFailde"));
        replyFromServer();
        // The unknown address 999 and area codes of 1 are each refused with their own msg.
        new Web_OnPoastUserAddDelete(context(), cb(Interface_OnPoastUserAddDelete.class)).onPoastUserAddDelete("999");
        assertEquals("收货地址不存在", one("OnPoastUserAddDeleteFailde"));
        new Web_OnPoastUserAddupdata(context(), cb(Interface_OnPoastUserAddupdata.class)).OnPoastUserAddupdata("", "王五", "13900000000", "长江路1号", 1, 1, 1, 1);
        assertEquals("地区不存在", one("OnPoastUserAddupdataFailde"));
        // each instance succeeds once, then gets a reply that cannot be read
        Web_OnPoastOpinionSubmit opinion = new Web_OnPoastOpinionSubmit(context(), cb(Interface_OnPoastOpinionSubmit.class));
        Web_OnPoastUserIndex user = new Web_OnPoastUserIndex(context(), cb(Interface_OnPoastUserIndex.class));
        Web_OnPoastpsmsAlipayPay alipay = new Web_OnPoastpsmsAlipayPay(context(), cb(Interface_OnPoastpsmsAlipayPay.class));
        // The first pass awaits the Success callbacks. The HTML reply set at the end of the loop
        // stays in force, so the second pass on the same instances awaits Failde.
        for (String outcome : new String[] {"Success", "Failde"}) {
            opinion.onPoastOpinionSubmit("1", "很好用", "qq");
            await("onPoastOpinionSubmit" + outcome);
            user.OnPoastUserIndex("demo-token");
            await("onPoastUserIndex" + outcome);
            alipay.OnPoastpsmsAlipayPay("T2025000010", "256.00");
            await("OnPoastpsmsAlipayPay" + outcome);
            replyWith("<html>502</html>");
        }
        // the stand-in pays nothing, so a success reply comes from here
        replyWith("{\"code\":1,\"msg\":\"成功\",\"data\":{}}");
        // Under this code 1 reply with an empty data object, the payment check succeeds. The
        // payment page, the WeChat order and the third-party binding each end at their failure
        // callback, carrying the reply's msg as first argument.
        Web_OnPoastPsmsWxpayPayMent payMent = new Web_OnPoastPsmsWxpayPayMent(context(), cb(Interface_OnPoastpsmsAlipayPay.class));
        payMent.OnPoastPsmsWxpayPayMent("T2025000010");
        await("OnPoastpsmsAlipayPaySuccess");
        new Web_OnPoastPaymentPage(context(), cb(Interface_OnPoastPaymentPage.class)).onPoastPaymentPage("T2025000010", "", "");
        assertEquals("成功", one("onPoastPaymentPageFailde"));
        new Web_OnPoastPsmsWxpayWxpay(context(), cb(Interface_OnPoastPsmsWxpayWxpay.class)).onPoastPsmsWxpayWxpay("T2025000010", "256.00");
        assertEquals("成功", one("onPoastPsmsWxpayWxpayFailde"));
        new Web_OnPoastUserThirdloginbindMobile(context(), cb(Interface_OnPoastUserThirdloginbindMobile.class))
                .OnPoastUserThirdloginbindMobile("13800000001", "1234", "open-1", "1", "演示用户", "");
        assertEquals("成功", one("onPoastUserThirdloginbindMobileFailde"));
        // Back on the HTML reply the payment check fails, and a string in data then makes the user
        // lookup fail with its msg.
        replyWith("<html>502</html>");
        payMent.OnPoastPsmsWxpayPayMent("T2025000010");
        await("OnPoastpsmsAlipayPayFailde");
        replyWith("{\"code\":0,\"msg\":\"失败\",\"data\":\"失败\"}");
        user.OnPoastUserIndex("demo-token");
        assertEquals("失败", one("onPoastUserIndexFailde"));
    }
}
