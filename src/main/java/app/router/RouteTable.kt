/*
 * Holds the navigation route paths as string constants, grouped by feature module. Each module has
 * a root of one segment, and its routes follow the pattern /root/root/name. Routes under /app do
 * not repeat the segment. Being const val, every value is inlined at compile time and can be used
 * as an annotation argument. Callers compare these strings exactly, so changing a value breaks any
 * lookup that uses the old text.
 */
package app.router

object RouteTable {
    /**
     * Roots hold only the first path segment; each route below starts with one of them.
     */
    const val APP_ROOT = "/app"
    const val RECOMMEND_ROOT = "/recommend"
    const val PARK_ROOT = "/park"
    const val NEARBY_ROOT = "/nearby"
    const val ACCOUNT_ROOT = "/account"

    // App module
    const val HOME_DEMO = "/app/home/demo"

    // Activity paths
    const val MAIN_ACTIVITY = "/app/mainActivity"
    /**
     * Activity routes here sit directly under /app, one level shallower than those in the other
     * modules.
     */
    const val MAIN_GUIDE_ACTIVITY = "/app/mainGuideActivity"

    // Recommend module
    const val RECOMMEND_FRAGMENT = "/recommend/recommend/fragment"
    /**
     * Recommend routes repeat the segment as /recommend/recommend/ before the screen name.
     */
    const val RECOMMEND_SEARCH_ACTIVITY = "/recommend/recommend/searchActivity"
    const val RECOMMEND_SCAN_CODE_ACTIVITY = "/recommend/recommend/scanCodeActivity"
    /**
     * These PARK_ and MAP_ constants use the /recommend root, not PARK_ROOT, so the prefix of a
     * name does not tell which root its path uses.
     */
    const val PARK_SUBSCRIBE_ACTIVITY = "/recommend/recommend/parkSubscribeActivity"
    const val PARK_SUB_ORDER_ACTIVITY = "/recommend/recommend/parkSubOrderActivity"
    const val PARK_SUB_ORDER_PAY_ACTIVITY = "/recommend/recommend/parkSubOrderPayActivity"
    const val PARK_SUB_PAY_RESULT_ACTIVITY = "/recommend/recommend/parkSubPayResultActivity"
    const val PARK_EVALUATE_INFO_ACTIVITY = "/recommend/recommend/parkEvaluateInfoActivity"
    const val MAP_NAVIGATION_ACTIVITY = "/recommend/recommend/mapNavigationActivity"
    const val MAP_INDOOR_NAVIGATION_ACTIVITY = "/recommend/recommend/mapIndoorNavigationActivity"
    const val MAP_SEARCH_CAR_DETAILS_ACTIVITY = "/recommend/recommend/mapSearchCarDetailsActivity"
    const val MAP_SEARCH_CAR_RESULT_ACTIVITY = "/recommend/recommend/mapSearchCarResultActivity"

    // Park module
    const val PARK_FRAGMENT = "/park/park/fragment"
    /**
     * Every park-module path shares the /park/park/ prefix taken from PARK_ROOT.
     */
    const val PARK_PERSON = "/park/park/person"
    const val PARK_PROPERTY = "/park/park/property"
    const val PARK_RELEASE = "/park/park/parkRelease"
    const val PARK_AUTH = "/park/park/parkAuth"
    const val PARK_AUTH_TIPS = "/park/park/parkAuthTips"
    const val PARK_HIRE_RECORD = "/park/park/parkHireRecord"
    const val PARK_PROFIT_LIST = "/park/park/parkProfitList"
    const val PARK_PROFIT_WITHDRAWAL = "/park/park/parkProfitWithdrawal"
    const val PARK_SEARCH_LIST = "/park/park/parkSearchList"
    const val PARK_APPLY_VILLAGE = "/park/park/parkApplyVillage"
    const val PARK_WITHDRAWAL_RESULT = "/park/park/parkWithdrawalResult"
    const val PROPERTY_PARK_RELEASE = "/park/park/propertyParkRelease"
    const val PROPERTY_PARK_RELEASE_DETAIL = "/park/park/propertyParkReleaseDetail"
    const val PROPERTY_SUBSCRIBE_RECORD = "/park/park/propertySubscribeRecord"

    // Nearby module
    const val NEARBY_FRAGMENT = "/nearby/nearby/fragment"
    /**
     * The second of only two nearby routes; both share the /nearby/nearby/ prefix.
     */
    const val NEARBY_MAP_ROUTE_NAVIGATION = "/nearby/nearby/mapRouteNavigation"

    // Account module
    const val ACCOUNT_FRAGMENT = "/account/account/fragment"
    /**
     * The one account route named for a service rather than for a screen.
     */
    const val ACCOUNT_SERVICE = "/account/account/service"
    const val ACCOUNT_LOGIN_CODE = "/account/account/loginCode"
    const val ACCOUNT_LOGIN_BIND_PHONE = "/account/account/loginBindPhone"
    const val ACCOUNT_USER_INFO = "/account/account/userInfo"
    const val ACCOUNT_REVISE_USER_NICK = "/account/account/reviseUserNick"
    const val ACCOUNT_MY_SETTING = "/account/account/mySetting"
    const val ACCOUNT_MY_WALLET = "/account/account/myWallet"
    const val ACCOUNT_MY_WALLET_BALANCE = "/account/account/myWalletBalance"
    const val ACCOUNT_MY_BALANCE_TIME_SELECT = "/account/account/myBalanceTimeSelect"
    const val ACCOUNT_MY_RECHARGE = "/account/account/myRecharge"
    const val ACCOUNT_MY_RECHARGE_RESULT = "/account/account/myRechargeResult"
    const val ACCOUNT_MY_TRIP = "/account/account/myTrip"
    const val ACCOUNT_MY_TRIP_ORDER_INFO = "/account/account/myTripOrderInfo"
    const val ACCOUNT_MY_TRIP_ORDER_ASSESS = "/account/account/myTripOrderAssess"
    const val ACCOUNT_MY_VOUCHER = "/account/account/myVoucher"
    const val ACCOUNT_PUBLIC_VOUCHER = "/account/account/publicVoucher"
    const val ACCOUNT_MY_COLLECT = "/account/account/myCollect"
    const val ACCOUNT_MY_CAR_NUM = "/account/account/myCarNum"
    const val ACCOUNT_MY_CAR_NUM_BIND = "/account/account/myCarNumBind"
    const val ACCOUNT_MY_CAR_AUTH = "/account/account/myCarAuth"
    const val ACCOUNT_MY_MESS_CENTER = "/account/account/myMessCenter"
    const val ACCOUNT_MY_MESS_DETAILS = "/account/account/myMessDetails"
    const val ACCOUNT_MY_ABOUT = "/account/account/myAbout"
    const val ACCOUNT_MY_COMPLAINT = "/account/account/myComplaint"
    const val ACCOUNT_MY_COMPLAINT_SUGGEST = "/account/account/myComplaintSuggest"
    /**
     * Last account route; like the others it ends in a camelCase screen name after
     * /account/account/.
     */
    const val ACCOUNT_WEB_AGREE_ACTIVITY = "/account/account/webAgreeActivity"
}
