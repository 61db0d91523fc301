/*
 * Checks the wallet summary against its statement screen, and tests top-up through Alipay. The
 * shared recharge() helper opens the top-up form, types an amount, selects Alipay and submits. The
 * success test first primes PayTask with the result "9000", so the payment reports success and the
 * result screen opens. The failure test leaves PayTask unprimed and expects the failure toast. It
 * then checks that an amount with three decimals is rejected on the same form.
 */
package com.lt.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.alipay.sdk.app.PayTask;
import com.lt.account.activity.MyBalanceActivity;
import com.lt.account.activity.MyRechargeActivity;
import com.lt.account.activity.MyWalletActivity;
import com.lt.account.activity.RechargeResultActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Wallet: balance and points, the monthly statement, top-up. */
public class WalletTest extends AccountTestSupport {

    @Test
    public void showsTheBalanceAndItsStatement() {
        loginAs(DRIVER);
        MyWalletActivity wallet = open(MyWalletActivity.class, null);
        until("the balance", () -> text(wallet.getWindow().getDecorView(), R.id.tv_balance).startsWith("¥"));
        // The seed driver's points are expected to show as exactly 120.
        assertEquals("120", text(wallet.getWindow().getDecorView(), R.id.tv_integral));
        String balance = text(wallet.getWindow().getDecorView(), R.id.tv_balance);
        wallet.findViewById(R.id.tv_balance).performClick();
        MyBalanceActivity statement = next(MyBalanceActivity.class);
        // The statement matches when its balance text equals the wallet's text, including the ¥
        // prefix.
        until("the statement", () -> text(statement.getWindow().getDecorView(), R.id.tv_balance_num).equals(balance));
    }

    @Test
    public void topsUpWithAlipay() {
        loginAs(DRIVER);
        // This has to be set before recharge() submits, because submitting is what starts the
        // payment.
        PayTask.answerNextPayForTest("9000");
        MyRechargeActivity recharge = recharge("20");
        next(RechargeResultActivity.class);
        assertTrue(recharge.isFinishing());
    }

    @Test
    public void staysOnTheFormWhenThePaymentIsNotMade() {
        loginAs(DRIVER);
        MyRechargeActivity recharge = recharge("20");
        until("the refusal", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // 2.345 has three decimal places. The form refuses it with the correct-amount toast, even
        // after a failed payment.
        type(recharge.getWindow().getDecorView(), R.id.et_money, "2.345");
        recharge.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入正确金额", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Returns the screen still open, so callers can wait for the payment outcome or retype on the
     * same form.
     */
    private static MyRechargeActivity recharge(String yuan) {
        MyRechargeActivity recharge = open(MyRechargeActivity.class, null);
        View form = recharge.getWindow().getDecorView();
        type(form, R.id.et_money, yuan);
        recharge.findViewById(R.id.tv_pay_alipay).performClick();
        recharge.findViewById(R.id.tv_submit).performClick();
        return recharge;
    }
}
