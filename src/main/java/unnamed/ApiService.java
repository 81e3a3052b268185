package unnamed;

import com.lormelin.moneytree.entity.BVNMobileVerifyCodeEntityMoneyTree;
import com.lormelin.moneytree.entity.CaptchaEntityMoneyTree;
import com.lormelin.moneytree.entity.VerifyCodeEntityMoneyTree;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The loan backend's calls (Retrofit; {@link ApiClient#getApi()} makes it). Every call is a POST
 * to api/&lt;name&gt;: a JSON body where the caller gives a body or a map, String arguments as query
 * parameters. The reply is the envelope {code, message, data, pc}; the comment names the entity
 * its data fills.
 */
public interface ApiService {

    // Start and sign-in
    @POST("api/getPrivacyUrl") Up<HttpResponseBody> getPrivacyUrl(); // PrivacyAgreeUrlEntity
    @POST("api/getLoginElement") Up<HttpResponseBody> getLoginElement(); // LoginElementEntity
    @POST("api/verifyPhone") Up<HttpResponseBody> verifyPhone(@Query("mobile") String mobile); // DNDEntity
    @POST("api/getCaptcha") Up<CaptchaEntityMoneyTree> getCaptcha(@Query("mobile") String mobile);
    /** {mobile, verifyType: SMS|VOICE, captcha}; 100407 picture code needed, 100408 wrong. */
    @POST("api/sendCaptcha") Up<VerifyCodeEntityMoneyTree> sendCaptcha(@Body Map<String, Object> params);
    /** {mobile, code, verifyType}. */
    @POST("api/login") Up<HttpResponseBody> login(@Body RequestBody body); // LoginEntity
    /** {loginFlag, size, batteryPower, batteryStatus, accelerationX/Y/Z, latitude, longitude}. */
    @POST("api/submitLoginSupply") Up<HttpResponseBody> submitLoginSupply(@Body RequestBody body);
    /** Sign out {mobile}. */
    @POST("api/sendMobileCode") Up<HttpResponseBody> sendMobileCode(@Body RequestBody body); // LogOutEntity

    // Main screen
    /** {p, s, scs, productNameMoneytree, productCategory, productIds, borrowed}. */
    @POST("api/getProducts") Up<HttpResponseBody> getProducts(@Body Map<String, Object> params); // ProductEntity
    @POST("api/getBanners") Up<HttpResponseBody> getBanners(); // BannerEntity
    @POST("api/getAnnouncement") Up<HttpResponseBody> getAnnouncement(); // AnnouncementEntity
    @POST("api/getUnreadMessage") Up<HttpResponseBody> getUnreadMessage(); // UnreadMessageEntity
    @POST("api/getLoanSummary") Up<HttpResponseBody> getLoanSummary(); // PendingEntiy
    /** The help (FAQ) page. */
    @POST("api/getProfile") Up<HttpResponseBody> getProfile(); // HelpUrlEntity
    @POST("api/getAppVersion") Up<HttpResponseBody> getAppVersion(); // UpDateAppEntity
    /** Check user and apply {productId}. */
    @POST("api/applyProduct") Up<HttpResponseBody> applyProduct(@Body RequestBody body); // CheckUserEntity
    /** {noteType, content}. */
    @POST("api/submitNote") Up<HttpResponseBody> submitNote(@Body RequestBody body);
    @POST("api/submitNote") Up<HttpResponseBody> addNote(@Body RequestBody body);

    // Loans
    /** {p, s, loanState | type: pending|outstanding|paid}. */
    @POST("api/submitInfo") Up<HttpResponseBody> submitInfo(@Body Map<String, Object> params); // PendingAndRepayEntity
    /** Option lists by comma-separated keys, e.g. loanState or maritalStatus,gender. */
    @POST("api/getOptions") Up<HttpResponseBody> getOptions(@Query("keys") String keys);
    @POST("api/getOptions") Up<HttpResponseBody> queryState(@Query("keys") String keys); // AllApplicationEntity
    /** {productId}. */
    @POST("api/getLoanLimit") Up<HttpResponseBody> getLoanLimit(@Body RequestBody body); // LoanLimitEntity
    /** {productId}: product terms and lender contacts. */
    @POST("api/postProductInfo") Up<HttpResponseBody> postProductInfo(@Body RequestBody body); // ProductInfoEntity, ProductInfoInfo

    // Verification
    /** {productId}. */
    @POST("api/getAuthInfo") Up<HttpResponseBody> getAuthInfo(@Body RequestBody body); // VerifyItemInfo
    /** {productId} or {}: the saved details. */
    @POST("api/getProductDetail") Up<HttpResponseBody> getProductDetail(@Body RequestBody body); // UserInfoEntity
    @POST("api/savePersonalInfo") Up<HttpResponseBody> savePersonalInfo(@Body RequestBody body);
    @POST("api/submitContactInfo") Up<HttpResponseBody> submitContactInfo(@Body RequestBody body);
    @POST("api/submitWorkInfo") Up<HttpResponseBody> submitWorkInfo(@Body RequestBody body);
    @POST("api/getAddress") Up<HttpResponseBody> getAddress(); // AddressEntity
    /** {productId}. */
    @POST("api/getProductBanks") Up<HttpResponseBody> getProductBanks(@Body RequestBody body); // BankInfoEntity
    @POST("api/getProductInfo") Up<HttpResponseBody> getProductInfo(@Body RequestBody body); // RepaymentBankInfoEntity
    @POST("api/checkProductBank") Up<HttpResponseBody> checkProductBank(@Body RequestBody body); // UserInfoEntity
    @POST("api/submitBankCard") Up<HttpResponseBody> submitBankCard(@Body RequestBody body); // AddBindCardEntity
    /** {reference}. */
    @POST("api/getBindCardState") Up<HttpResponseBody> getBindCardState(@Body RequestBody body); // BindCardStateEntity
    /** {productId, bankCode, bankAccount, bvn}. */
    @POST("api/addBankInfo") Up<HttpResponseBody> addBankInfo(@Body RequestBody body); // BVNMatchEntity
    /** {bvn}. */
    @POST("api/changeBankInfo") Up<HttpResponseBody> changeBankInfo(@Body RequestBody body); // BVNResolveEntity
    /** {mobile, code, verifyType}. */
    @POST("api/verifyBvnCode") Up<BVNMobileVerifyCodeEntityMoneyTree> verifyBvnCode(@Body RequestBody body);
    @POST("api/submitBankForm") Up<HttpResponseBody> submitBankForm(@Body RequestBody body);

    // Signing
    /** {productId, loanAmount, loanDays}. */
    @POST("api/calculateLoan") Up<HttpResponseBody> calculateLoan(@Body RequestBody body); // CalculateEntity
    @POST("api/getSignNotice") Up<HttpResponseBody> getSignNotice(@Body RequestBody body); // ApiTokenEntity
    @POST("api/signLoan") Up<HttpResponseBody> signLoan(@Body RequestBody body); // PushEntity

    // Repayment
    /** {loanSn}. */
    @POST("api/getRepayDetail") Up<HttpResponseBody> getRepayDetail(@Body RequestBody body); // LoanInfoEntity
    /** {loanSn, repayAmount}. */
    @POST("api/checkRepay") Up<HttpResponseBody> checkRepay(@Body RequestBody body); // CheckRepayEntity
    /** {loanSn}. */
    @POST("api/getRepayPart") Up<HttpResponseBody> getRepayPart(@Body RequestBody body); // RepayPartEntity
    @POST("api/getOrderDetail") Up<HttpResponseBody> getOrderDetail(@Body RequestBody body); // RepaymentMethodEntity
    /** {loanSn, repayAmount, repaymentMethod, ...}. */
    @POST("api/submitRepayment") Up<HttpResponseBody> submitRepayment(@Body RequestBody body); // RepaymentEntity

    // Messages, about us
    /** {p, s}. */
    @POST("api/getMessages") Up<HttpResponseBody> getMessages(@Body Map<String, Object> params); // MessageEntity
    /** {messageId}. */
    @POST("api/getMessageDetail") Up<HttpResponseBody> getMessageDetail(@Body RequestBody body); // MessageDetailEntity
    @POST("api/getAboutUs") Up<HttpResponseBody> getAboutUs(); // AboutUsEntity
    @POST("api/getHotline") Up<HttpResponseBody> getHotline();
}
