/*
 * Holds the state behind the article screen of one sales order and moves that state between the
 * view and the local repositories. start() runs three loads that do not wait on each other: the
 * order's articles, the order itself, and its stock merchandise list. The view is asked to update
 * its model once every load has reported success. The article being edited and the order are
 * static, so every instance shares them and they outlive a view until destroy() clears them
 * together with the singleton. Saving inserts the current article, adds it to the list and swaps
 * in a fresh default article, while updating closes the view.
 */
package com.misavex.tadbirsoapp.ui.so_article;

import android.support.annotation.NonNull;
import android.util.Log;

import com.misavex.tadbirsoapp.data.local.repository.ErrorStatusRepository;
import com.misavex.tadbirsoapp.data.local.repository.SOArticleRepository;
import com.misavex.tadbirsoapp.data.local.repository.SalesOrderRepository;
import com.misavex.tadbirsoapp.data.model.SOArticle;
import com.misavex.tadbirsoapp.data.model.SalesOrder;
import com.misavex.tadbirsoapp.data.model.sub_model.StockMerchandiseInfo;
import com.misavex.tadbirsoapp.di.component.LocalDBComponent;
import com.misavex.tadbirsoapp.enums.DocType;
import com.misavex.tadbirsoapp.framework.app.UBaseApp;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;
import com.misavex.tadbirsoapp.listener.DBResponseListener;

import java.util.ArrayList;
import java.util.List;

public class SOArticlePresenter extends UPresenter implements SOArticleContract.Presenter {

	/**
	 * Only destroy() resets this to null. After that, the next lookup builds a new presenter.
	 */
	private static SOArticlePresenter INSTANCE; // singleton instance

	/**
	 * These are static, so a later presenter sees the article and order that an earlier one left
	 * behind. A null article means none is being edited, and createNewSOArticle and loadSOArticle
	 * test for that.
	 */
	private static SOArticle mSOArticle;
	private static SalesOrder mSalesOrder;
    private StockMerchandiseInfo mStockMerchandiseInfo;

	private final SOArticleContract.View mView; // reference to view
	private LocalDBComponent mLocalDBComponent;
    private List<SOArticle> mSOArticlesList;
    private List<StockMerchandiseInfo> mStockMerchandiseInfoList;

	/**
	 * Minus one marks a count that has not loaded yet. start's completion check accepts zero or
	 * more, so an empty order still counts as loaded.
	 */
	private int mSOArticlesCount = -1;
    private int mStockMerchandiseInfosCount = -1;

	public SOArticlePresenter(@NonNull SOArticleContract.View view) {
		mView = view;
		mView.setPresenter(this);
		mLocalDBComponent = getLocalDBComponent();
	}

	private void addToSoArticlesList(SOArticle soArticle) {
		getSoArticlesList().add(soArticle);
	}

    public static SOArticleContract.Presenter getSOArticlePresenterInstance(@NonNull SOArticleContract.View view) {

		// A view passed in after an instance exists is ignored, so the presenter stays tied to the
		// view it was created with.
		if (INSTANCE == null) {
			INSTANCE = new SOArticlePresenter(view);
		}
		return INSTANCE;
	}

	private void initializeData(final DBResponseListener dbResponseListener) {

		// The three loads report to one listener, which is called once per load that succeeds.
		// That listener must therefore check for itself whether everything has arrived.
		loadSOArticles(mView.getSOId(), dbResponseListener);
		loadSalesOrder(mView.getSOId(), dbResponseListener);
        loadStockMerchandiseInfos(mView.getSOId(), dbResponseListener);

	}

	private void insertNewSOArticle() {

		final SOArticle soArticle = SOArticle.getSOArticleWithDefaultValue();
		soArticle.setSOId(mView.getSOId());

		mLocalDBComponent.sOArticleRepository().insertSOArticle(soArticle, new SOArticleRepository.InsertSOArticleCallback() {
			@Override
			public void onDataNotAvailable() {
				Log.e("TadbirSPAppTag", "insertNewSOArticle - onFailure");
			}

			@Override
			public void onSOArticleInserted(long id) {
				soArticle.setId((int) id);
				setSoArticle(soArticle);

                mView.initData();
                mView.updateView();
			}
		});
	}

	private void loadSOArticles(final int soId, final DBResponseListener dbResponseListener) {

		// The list is replaced with an empty one before the count query, so getSoArticlesList does
		// not return null while the load is pending.
		mSOArticlesList = new ArrayList<>();

		mLocalDBComponent.sOArticleRepository().getSOArticleCount(soId, UBaseApp.getFPId(), new SOArticleRepository.GetSOArticleCountCallback() {
			@Override
			public void onDataNotAvailable() {
				// On failure the listener is not called, so start never sees this load finish.
				Log.e("TadbirSPAppTag", "soArticleCount - onFailure");
			}

			@Override
			public void onSOArticleCountLoaded(final int soArticleCount) {
				// The count is stored only after the list has also loaded. A count of zero or more
				// therefore means the list is present.
				getSOArticles(soId, new DBResponseListener() {
					@Override
					public void onFailure() {
						dbResponseListener.onFailure();
					}

					@Override
					public void onSuccess() {
						mSOArticlesCount = soArticleCount;
						dbResponseListener.onSuccess();
					}
				});
			}
		});
	}

	private void setSoArticlesList(List<SOArticle> mSOArticlesList) {
		this.mSOArticlesList = mSOArticlesList;
	}

    /**
     * Needs both a current article and a selected stock item, because it reads from one and writes
     * into the other with no null checks.
     */
    public void addStockMerchandiseInfoInSOArticle() {

	    mSOArticle.setMerchandiseId(getStockMerchandiseInfo().getMerch_Id());
	    mSOArticle.setMerchandiseCode(getStockMerchandiseInfo().getMerch_Code());
        mSOArticle.setMerchandiseName(getStockMerchandiseInfo().getMerch_Name());
        mSOArticle.setUnitId(getStockMerchandiseInfo().getMerch_UnitId());
        mSOArticle.setUnitName(getStockMerchandiseInfo().getMerch_UnitName());

    }

	@Override
	public void createNewSOArticle() {

		// An existing article is kept with any edits made so far, and the view is only refreshed.
		// Otherwise a default article tied to the current order becomes the one being edited.
		if (getSoArticle() != null) {
            mView.updateView();
		} else {
			SOArticle soArticle = SOArticle.getSOArticleWithDefaultValue();
			soArticle.setSOId(mView.getSOId());

			setSoArticle(soArticle);
            mView.updateView();
		}
	}

	@Override
	public void deleteErrorStatus() {
		mLocalDBComponent.errorStatusRepository().deleteErrorStatusByIdAndArticleId(mView.getSOId(), mView.getSOArticleId(), DocType.SALESORDER.getValue(), new ErrorStatusRepository.DeleteErrorStatusesCallback() {
			@Override
			public void onDataNotAvailable() {

			}

			@Override
			public void onErrorStatusesDeleted(int errorStatusesCount) {

			}
		});
	}

	@Override
	public void deleteSOArticle(int id) {
		mLocalDBComponent.sOArticleRepository().deleteSOArticleById(id, new SOArticleRepository.DeleteSOArticleCallback() {
			@Override
			public void onDataNotAvailable() {
				Log.e("TadbirSPAppTag", "deleteSOArticle - onFailure");
			}

			@Override
			public void onSOArticleDeleted(int soArticlesDeleted) {
				mView.updateView();
			}
		});
	}

	@Override
	public void destroy() {
	    // Clearing the static fields and the singleton together means the next
	    // getSOArticlePresenterInstance starts with no article and no order.
	    mSalesOrder = null;
        mSOArticle = null;

		INSTANCE = null;
	}

	public void getSOArticles(int soId, final DBResponseListener dbResponseListener) {
		mLocalDBComponent.sOArticleRepository().getAllSOArticlesBySOId(soId, UBaseApp.getFPId(), new SOArticleRepository.GetSOArticlesCallback() {
			@Override
			public void onDataNotAvailable() {
				Log.e("TadbirSPAppTag", "getSOArticles - onFailure");
			}

			@Override
			public void onSOArticlesLoaded(List<SOArticle> soArticleList) {
				// Success is reported only when rows arrive. onDataNotAvailable only logs, so a
				// caller waiting on this listener is not told.
				setSoArticlesList(soArticleList);
                dbResponseListener.onSuccess();
			}
		});
	}

	@Override
	public SalesOrder getSalesOrder() {
		return mSalesOrder;
	}

	@Override
	public SOArticle getSoArticle() {
		return mSOArticle;
	}

	@Override
	public List<SOArticle> getSoArticlesList() {
		return mSOArticlesList;
	}

    @Override
    public StockMerchandiseInfo getStockMerchandiseInfo() {
            return mStockMerchandiseInfo;
    }

	@Override
    public void loadSOArticle(final int id) {

		// A cached article is reused whatever id is passed. To switch to another article, a caller
		// must first clear it with setSoArticle(null) or destroy().
		if (getSoArticle() != null) {
            mView.updateView();
		} else {
			mLocalDBComponent.sOArticleRepository().getSOArticle(id, new SOArticleRepository.GetSOArticleCallback() {
				@Override
				public void onDataNotAvailable() {
					Log.e("TadbirSPAppTag", "loadSOArticle - onFailure");
				}

				@Override
				public void onSOArticleLoaded(SOArticle soArticle) {

					setSoArticle(soArticle);

					// Matching needs the stock list, which loads on its own, so the lookup is
					// skipped when that list failed or has not arrived. An id of zero also skips
					// it.
					if (id != 0)
						if (mStockMerchandiseInfoList != null)
					        loadStockMerchandiseInfo(id);

					mView.initData();
					mView.updateView();
				}
			});
		}
	}

	public void loadSalesOrder(final int soId, final DBResponseListener dbResponseListener) {
		mLocalDBComponent.salesOrderRepository().getSalesOrder(soId, new SalesOrderRepository.GetSalesOrderCallback() {
			@Override
			public void onDataNotAvailable() {
				Log.e("TadbirSPAppTag", "loadSalesOrder - onFailure");
			}

			@Override
			public void onSalesOrderLoaded(SalesOrder salesOrder) {
				setSalesOrder(salesOrder);
				dbResponseListener.onSuccess();
			}
		});
	}

    public void loadStockMerchandiseInfo(int id) {

        // The search stops at the first entry whose id equals the given one. With no match, the
        // current stock item stays as it is and the view is not refreshed.
        for (int i = 0; i < mStockMerchandiseInfoList.size(); i++) {
            StockMerchandiseInfo stockMerchandiseInfo = mStockMerchandiseInfoList.get(i);

            if (stockMerchandiseInfo.getId() == id) {
                setStockMerchandiseInfo(mStockMerchandiseInfoList.get(i));
                break;
            }
        }
    }

    public void loadStockMerchandiseInfos(int soId, final DBResponseListener dbResponseListener) {

        mLocalDBComponent.sOArticleRepository().getAllStockMerchandiseInfo(soId, -1,  UBaseApp.getFPId(), new SOArticleRepository.GetAllStockMerchandiseInfosCallback() {
            @Override
            public void onDataNotAvailable() {

                // On failure the load counts as finished with zero items and the listener is still
                // called, so start() can proceed.
                mStockMerchandiseInfosCount = 0;
                mStockMerchandiseInfoList = null;
                dbResponseListener.onSuccess();
            }

            @Override
            public void onStockMerchandiseInfosLoaded(List<StockMerchandiseInfo> StockMerchandiseInfoList) {
                // Storing the size, even when it is zero, marks this load as done for start's
                // check.
                mStockMerchandiseInfoList = StockMerchandiseInfoList;
                mStockMerchandiseInfosCount = StockMerchandiseInfoList.size();
                dbResponseListener.onSuccess();
            }
        });
    }

	@Override
	public void saveSOArticle() {
		mLocalDBComponent.sOArticleRepository().insertSOArticle(getSoArticle(), new SOArticleRepository.InsertSOArticleCallback() {
			@Override
			public void onDataNotAvailable() {
				Log.e("TadbirSPAppTag", "saveSOArticle - onFailure");
			}

			@Override
			public void onSOArticleInserted(long id) {
				// The id is set on the same object before it joins the list, so the list entry
				// carries the stored row id.
				getSoArticle().setId((int) id);
				addToSoArticlesList(getSoArticle());
				// Clearing the article first makes createNewSOArticle build a fresh default
				// article and not just refresh the saved one. Clearing the stock item also
				// refreshes the view, so the view updates twice here.
				setSoArticle(null);
                setStockMerchandiseInfo(null);
                createNewSOArticle();
			}
		});
	}

	public void setSalesOrder(SalesOrder mSalesOrder) {
		SOArticlePresenter.mSalesOrder = mSalesOrder;
	}

	public void setSoArticle(SOArticle soArticle) {
		SOArticlePresenter.mSOArticle = null;
		SOArticlePresenter.mSOArticle = soArticle;
	}

	@Override
	public void setStockMerchandiseInfo(StockMerchandiseInfo stockMerchandiseInfo) {
		this.mStockMerchandiseInfo = stockMerchandiseInfo;

		// A null stock item only clears the selection and leaves the article's merchandise fields
		// as they were. Either way the view is refreshed.
		if (stockMerchandiseInfo != null)
		    addStockMerchandiseInfoInSOArticle();

        mView.updateView();
	}

	@Override
	public void start() {
        initializeData(new DBResponseListener() {
            @Override
            public void onFailure() {
            }

            @Override
            public void onSuccess() {
                // The article count is set only after the article list arrives, so this passes
                // once all three loads are done.
                if (mSOArticlesCount >= 0 && mStockMerchandiseInfosCount >= 0 && mSalesOrder != null) {
                    mView.updateModel();
                }
            }
        });
	}

    @Override
    public void updateSOArticle() {

        // Unlike saving, a successful update closes the view and does not prepare another article.
        // The number of updated rows is not checked.
        mLocalDBComponent.sOArticleRepository().updateSOArticle(getSoArticle(), new SOArticleRepository.UpdateSOArticleCallback() {
            @Override
            public void onDataNotAvailable() {
                Log.e("TadbirSPAppTag", "updateSOArticle - onFailure");
            }

            @Override
            public void onSOArticleUpdated(int soCountUpdated) {
                mView.finishView();
            }
        });
    }
}
