package com.misavex.tadbirsoapp.util.view;

import android.content.res.Resources;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.framework.app.UApp;

/*********************************************************************************************
 * کلاسی جهت ارائه [نمایش، تعیین] متن پیام مربوط به کدهای خطای احتمالی بعد از ارسال اطلاعات
 ********************************************************************************************/
public class ErrorMessagesOnPost {

    /**
     * Read once when the class loads, so the application context must be available before first
     * use.
     */
    private static Resources resources = UApp.getAppContext().getResources();
    /**
     * Nothing here assigns this flag, so the fa strings are always returned.
     */
    private static boolean Persian  = true;

    /*************************************************************************
     * متن مناسب کدهای خطای احتمالی بعد از ارسال یک مشتری جدید
     * @param error کد خطا
     * @return رشته ای که دربر گیرنده متن متناسب با کد خطا است
     ************************************************************************/
    public static String SendCustomerMessages(int error){

        // Codes are meaningful only per request type. Here 2 means a repeated subscription number,
        // while in SendPrefactorMessages it means a missing customer account.
        switch (error){
            case 1: //Name has been saved
                return Persian ? resources.getString(R.string.e_fa_repeated_customer_name) : resources.getString(R.string.e_en_repeated_customer_name);

            case 2: //SubsNo has been saved
                return Persian ? resources.getString(R.string.e_fa_repeated_customer_subscription_no) : resources.getString(R.string.e_en_repeated_customer_subscription_no);

            case 400: //Customer doesn't exist
                return Persian ? resources.getString(R.string.e_fa_missing_customer_after_posting) : resources.getString(R.string.e_ea_missing_customer_after_posting);

            default:
                // Unknown codes, including 0, give an empty string rather than null, so callers
                // can use the result directly.
                return "";
        }
    }

    /*****************************************************************************
     * متن مناسب کدهای خطای احتمالی بعد از ارسال یک پیش فاکتور از طریق سفارش فروش
     * @param error مقدار کد خطا
     * @return رشته ای که دربر گیرنده متن متناسب با کد خطا است
     ****************************************************************************/
    public static String SendPrefactorMessages(int error){
        // Codes 1 and 10 return the same strings as the matching codes in SendSOMessages.
        switch (error){

            case 1: //Customer not exist
                return Persian ? resources.getString(R.string.e_fa_customer_not_found) : resources.getString(R.string.e_en_customer_not_found);

            case 2: //Customer account doesn't exist
                return Persian ? resources.getString(R.string.e_fa_customer_account_not_found) : resources.getString(R.string.e_en_customer_account_not_found);

            case 3: //Customer credit isn't enough
                return Persian ? resources.getString(R.string.e_fa_customer_credit_not_enough) : resources.getString(R.string.e_en_customer_credit_not_enough);

            case 4: //User not access to prefactor
                return Persian ? resources.getString(R.string.e_fa_user_inaccess_prefactor) : resources.getString(R.string.e_en_user_inaccess_prefactor);

            // Code 10 shares the articles message with SendSOMessages.
            case 10: //Validitation articles
                return Persian ? resources.getString(R.string.e_fa_articles) : resources.getString(R.string.e_en_articles);

            default:
                return "";
        }
    }

    /*****************************************************************************
     * متن مناسب کدهای خطای احتمالی بعد از ارسال یک پیش فاکتور از طریق سفارش فروش
     * @param error مقدار کد خطا
     * @return رشته ای که دربر گیرنده متن متناسب با کد خطا است
     ****************************************************************************/
    public static String SendPrefactorArticleMessages(int error){
        // Article codes form their own range: 1 here is a missing merchandise, not a missing
        // customer.
        switch (error){

            case 1: //Merchandise doesn't exist
                return Persian ? resources.getString(R.string.e_fa_merchandise_not_found) : resources.getString(R.string.e_en_merchandise_not_found);

            case 2: //Inventory isn't enough
                return Persian ? resources.getString(R.string.e_fa_inventory_not_enough) : resources.getString(R.string.e_en_inventory_not_enough);

            case 3: //Stockroom doesn't exist
                return Persian ? resources.getString(R.string.e_fa_stockroom_not_found) : resources.getString(R.string.e_en_stockroom_not_found);

            case 4: //Unit doesn't exist
                return Persian ? resources.getString(R.string.e_fa_unit_not_found) : resources.getString(R.string.e_en_unit_not_found);

            default:
                return "";
        }
    }

    /*****************************************************************************
     * متن مناسب کدهای خطای احتمالی بعد از ارسال یک سفارش فروش
     * @param error مقدار کد خطای ارسالی
     * @return رشته ای که دربر گیرنده متن متناسب با کد خطا است
     ****************************************************************************/
    public static String SendSOMessages(int error){
        // Code 3 here is missing access to an order for the customer. In SendPrefactorMessages,
        // the access error is code 4.
        switch (error){

            case 1: //Customer not exist
                return Persian ? resources.getString(R.string.e_fa_customer_not_found) : resources.getString(R.string.e_en_customer_not_found);

            case 2: //Request date doesn't match with work finantial period
                return Persian ? resources.getString(R.string.e_fa_req_date_outof_fp) : resources.getString(R.string.e_en_req_date_outof_fp);

            case 3: //User not access to order for this customer
                return Persian ? resources.getString(R.string.e_fa_user_inaccess_so) : resources.getString(R.string.e_en_user_inaccess_so);

            case 10: //Validitation articles
                return Persian ? resources.getString(R.string.e_fa_articles) : resources.getString(R.string.e_en_articles);

            default:
                return "";
        }
    }

    /*****************************************************************************
     * متن مناسب کدهای خطای احتمالی بعد از ارسال یک کالا در سفارش فروش
     * @param error مقدار کد خطای ارسالی
     * @return رشته ای که دربر گیرنده متن متناسب با کد خطا است
     ****************************************************************************/
    public static String SendSOArticleMessages(int error){

        // Only codes 1 and 2 are mapped. Codes 3 and 4, which SendPrefactorArticleMessages knows,
        // give an empty string here.
        switch (error){

            case 1: //Merchandise not found
                return Persian ? resources.getString(R.string.e_fa_merchandise_not_found) : resources.getString(R.string.e_en_merchandise_not_found);

            case 2: //Unit not found
                return Persian ? resources.getString(R.string.e_fa_unit_not_found) : resources.getString(R.string.e_en_unit_not_found);

            default:
                return "";
        }
    }
}
