/*
 * Turns numeric result codes returned after posting prefactors, SO documents and their articles
 * into message text from the app's string resources. Each of the four methods switches on the code
 * and picks the Persian or English string by the shared Persian flag. A code with no case yields
 * an empty string.
 */
package com.misavex.tadbirsoapp.util;

import android.content.res.Resources;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.framework.app.UBaseApp;

public class ErrorMessagesOnPost
{
    /**
     * Resources are taken from the UBaseApp context once, when the class is first loaded, so that
     * context must exist before any method here is called.
     */
    static Resources resources = UBaseApp.getContext().getResources();

    /**
     * Static and shared by all four methods; setting it to false switches every later message to
     * the English strings.
     */
    public static boolean Persian = true;

    public static String SendPrefactorMessages(int code)
    {
        // Stays empty for codes without a case, e.g. 5 here or 0 in any method, so callers get ""
        // rather than null.
        String Message = "";

        switch (code)
        {
            case 1:  // CustomerNotFound
                Message = Persian ? resources.getString(R.string.e_fa_customer_not_found) : resources.getString(R.string.e_en_customer_not_found);
                break;
            case 2:  // AccountIsNotValid
                Message = Persian ? resources.getString(R.string.e_fa_customer_account_not_found) : resources.getString(R.string.e_en_customer_account_not_found);
                break;
            case 3:  // DoesNotHaveTheCredit
                Message = Persian ? resources.getString(R.string.e_fa_customer_credit_not_enough) : resources.getString(R.string.e_en_customer_credit_not_enough);
                break;
            case 4:  // UserDoesNotHavePermission
                Message = Persian ? resources.getString(R.string.e_fa_user_inaccess_prefactor) : resources.getString(R.string.e_en_user_inaccess_prefactor);
                break;
            case 10: // ArticlesHaveProblems
                Message = Persian ? resources.getString(R.string.e_fa_articles) : resources.getString(R.string.e_en_articles);
                break;
        }

        return Message;

    }

    /**
     * Codes 2 and 3 mean different things here than in SendPrefactorMessages; only codes 1 and 10
     * share their message.
     */
    public static String SendSOMessages(int code)
    {
        String Message = "";

        switch (code)
        {
            case 1: // CustomerNotFound
                Message = Persian ? resources.getString(R.string.e_fa_customer_not_found) : resources.getString(R.string.e_en_customer_not_found);
                break;
            case 2: // RequestDateIsNotBetweenFinancialPeriod
                Message = Persian ? resources.getString(R.string.e_fa_req_date_outof_fp) : resources.getString(R.string.e_en_req_date_outof_fp);
                break;
            case 3: // UserDoesNotHavePermissionForCurrentCustomer
                Message = Persian ? resources.getString(R.string.e_fa_user_inaccess_so) : resources.getString(R.string.e_en_user_inaccess_so);
                break;
            case 10: // ArticlesHaveProblems
                Message = Persian ? resources.getString(R.string.e_fa_articles) : resources.getString(R.string.e_en_articles);
                break;
        }

        return Message;
    }

    /**
     * Only codes 1 and 2 are mapped.
     */
    public static String SendSOArticleMessages(int code)
    {
        String Message = "";

        switch (code)
        {
            case 1:  // MerchandiseNotFound
                Message = Persian ? resources.getString(R.string.e_fa_merchandise_not_found) : resources.getString(R.string.e_en_merchandise_not_found);
                break;
            case 2:  // UnitNotFound
                Message = Persian ? resources.getString(R.string.e_fa_unit_not_found) : resources.getString(R.string.e_en_unit_not_found);
                break;
        }

        return Message;
    }

    /**
     * Code 2 here means inventory shortage and code 4 means unit not found, while
     * SendSOArticleMessages uses 2 for unit not found. The same number must therefore go to the
     * method for its own document type.
     */
    public static String SendPrefactorArticleMessages(int code)
    {
        String Message = "";

        switch (code)
        {
            case 1:  // MerchandiseNotFound
                Message = Persian ? resources.getString(R.string.e_fa_merchandise_not_found) : resources.getString(R.string.e_en_merchandise_not_found);
                break;
            case 2:  // InventoryIsNotEnough
                Message = Persian ? resources.getString(R.string.e_fa_inventory_not_enough) : resources.getString(R.string.e_en_inventory_not_enough);
                break;
            case 3:  // StockroomNotFound
                Message = Persian ? resources.getString(R.string.e_fa_stockroom_not_found) : resources.getString(R.string.e_en_stockroom_not_found);
                break;
            case 4:  // UnitNotFound
                Message = Persian ? resources.getString(R.string.e_fa_unit_not_found) : resources.getString(R.string.e_en_unit_not_found);
                break;
        }

        return Message;
    }
}
