/*
 * Opens the merchandise search screen and picks its first navigation destination from the intent
 * extras. onCreate inspects the object stored under KEY_OBJECT. An SPFactor or SalesOrder paired
 * with a non-null KEY_OBJECT_ARTICLE extra starts in that order type's article edit fragment.
 * Every other case, including no extras at all, starts in merchandiseFragment. The chosen id then
 * goes to the view builder, which applies the toolbar, layout, title and nav_merchandise graph.
 */
package com.misavex.tadbirsoapp.ui.merchandise;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.SPFactor;
import com.misavex.tadbirsoapp.data.model.SalesOrder;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.framework.activity.UAppCompatActivity;

import java.io.Serializable;

public class MerchandiseActivity
    extends UAppCompatActivity
{
    @Override
    public FragmentManager getSupportFragmentManager() {
        return super.getSupportFragmentManager();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        /**
         * handle order is entered in merchandise search
         * */
        Bundle bundle = getIntent().getExtras();

        int startDestionationId;

        // With no extras there is no order to inspect, so the plain search fragment is the start.
        if (bundle != null)
        {
            Serializable order =
                    bundle.getSerializable(IntentKey.KEY_OBJECT.getKey());

            // Example: an SPFactor plus an article extra opens merchandiseSPArticleEditFragment,
            // while the same SPFactor without one opens merchandiseFragment; a null or other
            // KEY_OBJECT value falls to the last else.
            if (order instanceof SPFactor)
            {
               if (bundle.getSerializable(IntentKey.KEY_OBJECT_ARTICLE.getKey()) != null)
                   startDestionationId = R.id.merchandiseSPArticleEditFragment;
               else
                   startDestionationId = R.id.merchandiseFragment;
            }
            else if (order instanceof SalesOrder)
            {
                if (bundle.getSerializable(IntentKey.KEY_OBJECT_ARTICLE.getKey()) != null)
                    startDestionationId = R.id.merchandiseSOArticleEditFragment;
                else
                    startDestionationId = R.id.merchandiseFragment;
            }
            else
                startDestionationId = R.id.merchandiseFragment;
        }
        else
            startDestionationId = R.id.merchandiseFragment;


        // startDestionationId is assigned on every branch above, so it is always set when setNav
        // uses it as the graph's first screen.
        new UAppCompatActivity.ActivityViewBuilder(this)
                .requestFeatures()
                .setToolbar(R.id.toolbar)
                .contentView(R.layout.activity_merchandise)
                .setActivityTitle(R.string.cpt_search_merchandise)

                .setNav(R.id.nav_host,
                        R.navigation.nav_merchandise,
                        startDestionationId,
                        null)
                .build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
