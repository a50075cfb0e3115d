/*
 * Hosts one sales/purchase document screen. It reads the document type, factor type, mode and id
 * from the saved state or the launching intent, asks SPPresenter to load the user's access right
 * for the matching form, and only then places the fragment for that document. A sales order gets
 * an SOFragment with its SOPresenter, and a pre-sales factor gets a PrefactorFragment with its
 * PrefactorPresenter; any other combination places no fragment. The activity also answers the
 * SPContract.Activity queries (subsystem, form id, form name, reference id) that the presenter and
 * SPFragment use. It sends the back button to the active fragment's close logic unless the mode is
 * REVIEW.
 */
package com.misavex.tadbirsoapp.ui.sp;

import android.os.Bundle;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.enums.DocType;
import com.misavex.tadbirsoapp.enums.FactorType;
import com.misavex.tadbirsoapp.enums.FormId;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.enums.Mode;
import com.misavex.tadbirsoapp.enums.PreFactorRightPos;
import com.misavex.tadbirsoapp.enums.SORightPos;
import com.misavex.tadbirsoapp.enums.SubsystemsId;
import com.misavex.tadbirsoapp.framework.activity.UAppCompatActivity;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.ui.prefactor.PrefactorContract;
import com.misavex.tadbirsoapp.ui.prefactor.PrefactorFragment;
import com.misavex.tadbirsoapp.ui.prefactor.PrefactorPresenter;
import com.misavex.tadbirsoapp.ui.so.SOContract;
import com.misavex.tadbirsoapp.ui.so.SOFragment;
import com.misavex.tadbirsoapp.ui.so.SOPresenter;
import com.misavex.tadbirsoapp.util.app.ActivityUtils;

public class SPActivity extends UAppCompatActivity implements SPContract.Activity {

    /**
     * Created first in onCreate; it keeps the access right string that every can* check reads.
     */
    private SPContract.Presenter mPresenter;

    /**
     * Set by startFragment only for sales orders and left null otherwise, which is why onDestroy
     * and onBackPressed test for null.
     */
    private SOContract.Presenter mSOPresenter;
    private SOContract.View mSOView;

    /**
     * Set by startFragment only for pre-sales factors; it stays null for every other document and
     * factor type.
     */
    private PrefactorContract.Presenter mPrefactorPresenter;
    private PrefactorContract.View mPrefactorView;

    /**
     * Filled by setExtras; getSerializable gives null for a missing key and getInt gives 0, so a
     * bundle without these keys leaves null types and id 0.
     */
    private Mode mMode;
    private int mId;
    private DocType docType;
    private FactorType factorType;

    /**
     * Caches that getFormId, getFormName and getReferenceId overwrite on each call; when no branch
     * matches, the previous value (initially 0 or null) is returned unchanged.
     */
    private int mFormId;
    private String mFormName;
    private int mReferenceId;
    /**
     * Read by SPFragment to choose between saving, prompting and simply finishing; this class only
     * stores it.
     */
    private boolean mModified;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPresenter = SPPresenter.create(this);

        // Saved state takes priority over the intent, so a recreated activity keeps the values it
        // saved. This must run before initData, because the presenter asks getFormId, which
        // depends on the document and factor types.
        if (savedInstanceState != null || getIntent().getExtras() != null) {
            Bundle bundle;

            if (savedInstanceState != null) {
                bundle = savedInstanceState;
            } else {
                bundle = getIntent().getExtras();
            }

            setExtras(bundle);
        }

        // The layout has to exist before initData, since the callback can run immediately (user id
        // 1) and startFragment adds the fragment into R.id.contentFrame.
        new ActivityViewBuilder(this)
                .requestFeatures()
                .contentView(R.layout.activity_sp)
                .build();

        // A fragment is placed only when the rights were loaded or the user is id 1; on false the
        // content frame stays empty.
        mPresenter.initData(result -> {
            if (result) {
                startFragment();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Only the presenter that startFragment created for this document type is destroyed,
        // mirroring the branches there.
        if (getDocType() == DocType.SALESORDER) {
            if (mSOPresenter != null)
                mSOPresenter.destroy();
        } else if (getDocType() == DocType.SPFACTOR)
            if (getFactorType() == FactorType.SP_PRESALES && mPrefactorPresenter != null)
                mPrefactorPresenter.destroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The keys setExtras reads, so a recreated activity finds its document again.
        outState.putSerializable(IntentKey.KEY_DOC_TYPE.getKey(), getDocType());
        outState.putSerializable(IntentKey.KEY_FACTOR_TYPE.getKey(), getFactorType());
        outState.putSerializable(IntentKey.KEY_MODE.getKey(), getMode());
        outState.putInt(IntentKey.KEY_ID.getKey(), getId());
    }

    private void setExtras(Bundle bundle) {

        setDocType((DocType) bundle.getSerializable(IntentKey.KEY_DOC_TYPE.getKey()));
        setFactorType((FactorType) bundle.getSerializable(IntentKey.KEY_FACTOR_TYPE.getKey()));
        setMode((Mode) bundle.getSerializable(IntentKey.KEY_MODE.getKey()));
        setId(bundle.getInt(IntentKey.KEY_ID.getKey()));

    }

    private void setMode(Mode mode) {
        this.mMode = mode;
    }

    public void setId(int id) {
        this.mId = id;
    }

    @Override
    public Mode getMode() {
        return mMode;
    }

    @Override
    public int getId() {
        return mId;
    }

    @Override
    public DocType getDocType() {
        return docType;
    }

    @Override
    public FactorType getFactorType() {
        return factorType;
    }

    private void startFragment() {

        if (getDocType() == DocType.SALESORDER) {

            // After recreation the FragmentManager has already restored the fragment, so it is
            // reused instead of adding a second one on top; the cast relies on the restored
            // document type matching the fragment in the frame.
            SOFragment fragment = (SOFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

            if (fragment == null) {

                fragment = SOFragment.newInstance();
                ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.contentFrame);
            }

            mSOView = fragment;

            // The presenter is bound to the fragment and kept here, because getReferenceId reads
            // its sales order and onDestroy destroys it.
            mSOPresenter = SOPresenter.getSOPresenterInstance(fragment);

        } else if (getDocType() == DocType.SPFACTOR) {

            if (getFactorType() == FactorType.SP_PRESALES) {

                PrefactorFragment fragment = (PrefactorFragment) getSupportFragmentManager().
                        findFragmentById(R.id.contentFrame);

                if (fragment == null) {

                    fragment = PrefactorFragment.newInstance();
                    ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.contentFrame);
                }

                mPrefactorView = fragment;

                // Kept for getReferenceId, which reads the loaded factor's reference number, and
                // for onDestroy.
                mPrefactorPresenter = PrefactorPresenter.getPreFactorPresenterInstance(fragment);

            }


        }

    }

    private boolean canAppend() {

        // User id 1 is granted every right without consulting the presenter.
        if (UApp.getUserId() == 1)
            return true;

        // When no branch sets the position, for example a sales factor (SP_SALES), position 0 of
        // the access right string is checked.
        int pos = 0;

        if (getDocType() == DocType.SALESORDER) {
            pos = SORightPos.APPEND.getValue();

        } else if (getDocType() == DocType.SPFACTOR) {

            if (getFactorType() == FactorType.SP_PRESALES)
                pos = PreFactorRightPos.APPEND.getValue();

        }

        // getRight reads the '0'/'1' flag at this position in the string loaded during initData,
        // so it needs initData to have succeeded for any user other than 1.
        return mPresenter.getRight(pos);
    }

    private boolean canModify() {

        if (UApp.getUserId() == 1)
            return true;

        // Same pattern as canAppend, with the MODIFY position of the current document's right
        // layout.
        int pos = 0;

        if (getDocType() == DocType.SALESORDER) {
            pos = SORightPos.MODIFY.getValue();
        } else if (getDocType() == DocType.SPFACTOR) {

            if (getFactorType() == FactorType.SP_PRESALES)
                pos = PreFactorRightPos.MODIFY.getValue();
        }

        return mPresenter.getRight(pos);
    }

    private boolean canDelete() {

        if (UApp.getUserId() == 1)
            return true;

        int pos = 0;

        if (getDocType() == DocType.SALESORDER) {
            pos = SORightPos.DELETE.getValue();
        } else if (getDocType() == DocType.SPFACTOR) {

            if (getFactorType() == FactorType.SP_PRESALES)
                pos = PreFactorRightPos.DELETE.getValue();
        }

        return mPresenter.getRight(pos);
    }

    public boolean canPrint() {

        if (UApp.getUserId() == 1)
            return true;

        // Sales orders and pre-sales factors have separate right layouts, so the same action maps
        // to a different position depending on the document.
        int pos = 0;

        if (getDocType() == DocType.SALESORDER) {
            pos = SORightPos.PRINT.getValue();
        } else if (getDocType() == DocType.SPFACTOR) {

            if (getFactorType() == FactorType.SP_PRESALES)
                pos = PreFactorRightPos.PRINT.getValue();
        }

        return mPresenter.getRight(pos);
    }

    public boolean canRowAppend() {

        if (UApp.getUserId() == 1)
            return true;

        // Row rights cover articles inside the document; their positions come from the *_ARTICLE
        // entries of the same enums.
        int pos = 0;

        if (getDocType() == DocType.SALESORDER) {
            pos = SORightPos.APPEND_ARTICLE.getValue();
        } else if (getDocType() == DocType.SPFACTOR) {

            if (getFactorType() == FactorType.SP_PRESALES)
                pos = PreFactorRightPos.APPEND_ARTICLE.getValue();
        }

        return mPresenter.getRight(pos);
    }

    private boolean canRowModify() {

        if (UApp.getUserId() == 1)
            return true;

        int pos = 0;

        if (getDocType() == DocType.SALESORDER) {
            pos = SORightPos.MODIFY_ARTICLE.getValue();
        } else if (getDocType() == DocType.SPFACTOR) {

            if (getFactorType() == FactorType.SP_PRESALES)
                pos = PreFactorRightPos.MODIFY_ARTICLE.getValue();
        }

        return mPresenter.getRight(pos);
    }

    private boolean canRowDelete() {

        if (UApp.getUserId() == 1)
            return true;

        int pos = 0;

        if (getDocType() == DocType.SALESORDER) {
            pos = SORightPos.DELETE_ARTICLE.getValue();
        } else if (getDocType() == DocType.SPFACTOR) {

            if (getFactorType() == FactorType.SP_PRESALES)
                pos = PreFactorRightPos.DELETE_ARTICLE.getValue();
        }

        return mPresenter.getRight(pos);
    }

    private void onAppend() {

    }

    private void onModify() {

    }

    private void onDelete() {

    }

    private void onRowAppend() {

    }

    private void onRowModify() {

    }

    private void onRowDelete() {

    }

    @Override
    public void onBackPressed() {

        // REVIEW finishes the activity directly. In other modes the close goes to the fragment
        // view, with finish as the fallback when no fragment was started; for a factor type other
        // than pre-sales no branch matches and the press has no effect.
        if (getMode() == Mode.REVIEW) {
            super.onBackPressed();
            finish();
        } else {
            if (getDocType() == DocType.SALESORDER) {
                if (mSOView != null)
                    mSOView.closeSOActivity();
                else
                    finish();
            } else if (getDocType() == DocType.SPFACTOR)
                if (getFactorType() == FactorType.SP_PRESALES) {
                    if (mPrefactorView != null)
                        mPrefactorView.closePrefactorActivity();
                    else
                        finish();
                }
        }
    }

    @Override
    public int getSubsystems() {
        // Every document shown here belongs to the sales/purchase subsystem, so the value is fixed
        // whatever the document type.
        return SubsystemsId.SALESPURCHASE_SYS.getValue();
    }

    @Override
    public int getFormId() {
        // Maps the document and factor types to the form id that the presenter uses to load
        // rights; for example SPFACTOR with SP_SALES yields FormId.SP_SALES.getValue(). The checks
        // are separate ifs, but a single factor type matches at most one of them.
        if (getDocType() == DocType.SALESORDER) {
            mFormId = FormId.SPF_SALESORDER.getValue();
        } else if (getDocType() == DocType.SPFACTOR) {
            if (getFactorType() == FactorType.SP_PURCHASE) {
                mFormId = FormId.SP_PURCHASE.getValue();
            }
            if (getFactorType() == FactorType.SP_SALES) {
                mFormId = FormId.SP_SALES.getValue();
            }
            if (getFactorType() == FactorType.SP_P_RETURN) {
                mFormId = FormId.SP_P_RETURN.getValue();
            }
            if (getFactorType() == FactorType.SP_S_RETURN) {
                mFormId = FormId.SP_S_RETURN.getValue();
            }
            if (getFactorType() == FactorType.SP_PRESALES) {
                mFormId = FormId.SP_PRESALES.getValue();
            }
        }

        return mFormId;
    }

    @Override
    public String getFormName() {
        // The name is also sent as the report name by SPFragment.openPrintPreview. Only sales
        // orders and pre-sales factors set one; other cases return the previous value, initially
        // null.
        if (getDocType() == DocType.SALESORDER) {
            mFormName = UApp.getResourceString(R.string.cpt_sales_order_form_name);
        } else if (getDocType() == DocType.SPFACTOR) {

            if (getFactorType() == FactorType.SP_PRESALES)
                mFormName = UApp.getResourceString(R.string.cpt_prefactor_form_name);
        }

        return mFormName;
    }

    @Override
    public int getReferenceId() {

        // Read from the document held by the active presenter, so startFragment must have run and
        // that presenter must hold a loaded document.
        if (getDocType() == DocType.SALESORDER) {

            mReferenceId = mSOPresenter.getSalesOrder().getSOReference();

        } else if (getDocType() == DocType.SPFACTOR) {

            // The pre-sales reference number is a string parsed with Integer.valueOf, which throws
            // NumberFormatException unless it holds an integer.
            if (getFactorType() == FactorType.SP_PRESALES)

                mReferenceId = Integer.valueOf(mPrefactorPresenter.getSPFactor().getSPRefNo());

        }

        return mReferenceId;
    }

    public boolean isModified() {
        return mModified;
    }

    /**
     * Public so that code outside this class can flag edits, which changes how SPFragment approves
     * and closes.
     */
    public void setModified(boolean modified) {
        mModified = modified;
    }

    public void setDocType(DocType docType) {
        this.docType = docType;
    }

    public void setFactorType(FactorType factorType) {
        this.factorType = factorType;
    }

}
