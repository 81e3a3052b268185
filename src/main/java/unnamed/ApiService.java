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
    @POST("api/getPrivacyUrl") ApiObservable<HttpResponseBody> getPrivacyUrl(); // PrivacyAgreeUrlEntity
    @POST("api/getLoginElement") ApiObservable<HttpResponseBody> getLoginElement(); // LoginElementEntity
    @POST("api/verifyPhone") ApiObservable<HttpResponseBody> verifyPhone(@Query("mobile") String mobile); // DNDEntity
    @POST("api/getCaptcha") ApiObservable<CaptchaEntityMoneyTree> getCaptcha(@Query("mobile") String mobile);
    /** {mobile, verifyType: SMS|VOICE, captcha}; 100407 picture code needed, 100408 wrong. */
    @POST("api/sendCaptcha") ApiObservable<VerifyCodeEntityMoneyTree> sendCaptcha(@Body Map<String, Object> params);
    /** {mobile, code, verifyType}. */
    @POST("api/login") ApiObservable<HttpResponseBody> login(@Body RequestBody body); // LoginEntity
    /** {loginFlag, size, batteryPower, batteryStatus, accelerationX/Y/Z, latitude, longitude}. */
    @POST("api/submitLoginSupply") ApiObservable<HttpResponseBody> submitLoginSupply(@Body RequestBody body);
    /** Sign out {mobile}. */
    @POST("api/sendMobileCode") ApiObservable<HttpResponseBody> sendMobileCode(@Body RequestBody body); // LogOutEntity

    // Main screen
    /** {p, s, scs, productNameMoneytree, productCategory, productIds, borrowed}. */
    @POST("api/getProducts") ApiObservable<HttpResponseBody> getProducts(@Body Map<String, Object> params); // ProductEntity
    @POST("api/getBanners") ApiObservable<HttpResponseBody> getBanners(); // BannerEntity
    @POST("api/getAnnouncement") ApiObservable<HttpResponseBody> getAnnouncement(); // AnnouncementEntity
    @POST("api/getUnreadMessage") ApiObservable<HttpResponseBody> getUnreadMessage(); // UnreadMessageEntity
    @POST("api/getLoanSummary") ApiObservable<HttpResponseBody> getLoanSummary(); // PendingEntiy
    /** The help (FAQ) page. */
    @POST("api/getProfile") ApiObservable<HttpResponseBody> getProfile(); // HelpUrlEntity
    @POST("api/getAppVersion") ApiObservable<HttpResponseBody> getAppVersion(); // UpDateAppEntity
    /** Check user and apply {productId}. */
    @POST("api/applyProduct") ApiObservable<HttpResponseBody> applyProduct(@Body RequestBody body); // CheckUserEntity
    /** {noteType, content}. */
    @POST("api/submitNote") ApiObservable<HttpResponseBody> submitNote(@Body RequestBody body);
    @POST("api/submitNote") ApiObservable<HttpResponseBody> addNote(@Body RequestBody body);

    // Loans
    /** {p, s, loanState | type: pending|outstanding|paid}. */
    @POST("api/submitInfo") ApiObservable<HttpResponseBody> submitInfo(@Body Map<String, Object> params); // PendingAndRepayEntity
    /** Option lists by comma-separated keys, e.g. loanState or maritalStatus,gender. */
    @POST("api/getOptions") ApiObservable<HttpResponseBody> getOptions(@Query("keys") String keys);
    @POST("api/getOptions") ApiObservable<HttpResponseBody> queryState(@Query("keys") String keys); // AllApplicationEntity
    /** {productId}. */
    @POST("api/getLoanLimit") ApiObservable<HttpResponseBody> getLoanLimit(@Body RequestBody body); // LoanLimitEntity
    /** {productId}: product terms and lender contacts. */
    @POST("api/postProductInfo") ApiObservable<HttpResponseBody> postProductInfo(@Body RequestBody body); // ProductInfoEntity, ProductInfoInfo

    // Verification
    /** {productId}. */
    @POST("api/getAuthInfo") ApiObservable<HttpResponseBody> getAuthInfo(@Body RequestBody body); // VerifyItemInfo
    /** {productId} or {}: the saved details. */
    @POST("api/getProductDetail") ApiObservable<HttpResponseBody> getProductDetail(@Body RequestBody body); // UserInfoEntity
    @POST("api/savePersonalInfo") ApiObservable<HttpResponseBody> savePersonalInfo(@Body RequestBody body);
    @POST("api/submitContactInfo") ApiObservable<HttpResponseBody> submitContactInfo(@Body RequestBody body);
    @POST("api/submitWorkInfo") ApiObservable<HttpResponseBody> submitWorkInfo(@Body RequestBody body);
    @POST("api/getAddress") ApiObservable<HttpResponseBody> getAddress(); // AddressEntity
    /** {productId}. */
    @POST("api/getProductBanks") ApiObservable<HttpResponseBody> getProductBanks(@Body RequestBody body); // BankInfoEntity
    @POST("api/getProductInfo") ApiObservable<HttpResponseBody> getProductInfo(@Body RequestBody body); // RepaymentBankInfoEntity
    @POST("api/checkProductBank") ApiObservable<HttpResponseBody> checkProductBank(@Body RequestBody body); // UserInfoEntity
    @POST("api/submitBankCard") ApiObservable<HttpResponseBody> submitBankCard(@Body RequestBody body); // AddBindCardEntity
    /** {reference}. */
    @POST("api/getBindCardState") ApiObservable<HttpResponseBody> getBindCardState(@Body RequestBody body); // BindCardStateEntity
    /** {productId, bankCode, bankAccount, bvn}. */
    @POST("api/addBankInfo") ApiObservable<HttpResponseBody> addBankInfo(@Body RequestBody body); // BVNMatchEntity
    /** {bvn}. */
    @POST("api/changeBankInfo") ApiObservable<HttpResponseBody> changeBankInfo(@Body RequestBody body); // BVNResolveEntity
    /** {mobile, code, verifyType}. */
    @POST("api/verifyBvnCode") ApiObservable<BVNMobileVerifyCodeEntityMoneyTree> verifyBvnCode(@Body RequestBody body);
    @POST("api/submitBankForm") ApiObservable<HttpResponseBody> submitBankForm(@Body RequestBody body);

    // Signing
    /** {productId, loanAmount, loanDays}. */
    @POST("api/calculateLoan") ApiObservable<HttpResponseBody> calculateLoan(@Body RequestBody body); // CalculateEntity
    @POST("api/getSignNotice") ApiObservable<HttpResponseBody> getSignNotice(@Body RequestBody body); // ApiTokenEntity
    @POST("api/signLoan") ApiObservable<HttpResponseBody> signLoan(@Body RequestBody body); // PushEntity

    // Repayment
    /** {loanSn}. */
    @POST("api/getRepayDetail") ApiObservable<HttpResponseBody> getRepayDetail(@Body RequestBody body); // LoanInfoEntity
    /** {loanSn, repayAmount}. */
    @POST("api/checkRepay") ApiObservable<HttpResponseBody> checkRepay(@Body RequestBody body); // CheckRepayEntity
    /** {loanSn}. */
    @POST("api/getRepayPart") ApiObservable<HttpResponseBody> getRepayPart(@Body RequestBody body); // RepayPartEntity
    @POST("api/getOrderDetail") ApiObservable<HttpResponseBody> getOrderDetail(@Body RequestBody body); // RepaymentMethodEntity
    /** {loanSn, repayAmount, repaymentMethod, ...}. */
    @POST("api/submitRepayment") ApiObservable<HttpResponseBody> submitRepayment(@Body RequestBody body); // RepaymentEntity

    // Messages, about us
    /** {p, s}. */
    @POST("api/getMessages") ApiObservable<HttpResponseBody> getMessages(@Body Map<String, Object> params); // MessageEntity
    /** {messageId}. */
    @POST("api/getMessageDetail") ApiObservable<HttpResponseBody> getMessageDetail(@Body RequestBody body); // MessageDetailEntity
    @POST("api/getAboutUs") ApiObservable<HttpResponseBody> getAboutUs(); // AboutUsEntity
    @POST("api/getHotline") ApiObservable<HttpResponseBody> getHotline();
}
