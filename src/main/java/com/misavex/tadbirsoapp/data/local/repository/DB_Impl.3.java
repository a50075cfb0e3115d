package com.misavex.tadbirsoapp.data.local.repository;

import com.misavex.tadbirsoapp.data.local.dao.FiscalPeriodDao;
import com.misavex.tadbirsoapp.data.local.dao.FiscalPeriodDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.ImageDao;
import com.misavex.tadbirsoapp.data.local.dao.ImageDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.InvSPDao;
import com.misavex.tadbirsoapp.data.local.dao.InvSPDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.MerchInfoDao;
import com.misavex.tadbirsoapp.data.local.dao.MerchInfoDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.MerchStockDao;
import com.misavex.tadbirsoapp.data.local.dao.MerchStockDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.MerchTaxDao;
import com.misavex.tadbirsoapp.data.local.dao.MerchTaxDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.MerchandiseDao;
import com.misavex.tadbirsoapp.data.local.dao.MerchandiseDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.OptionDao;
import com.misavex.tadbirsoapp.data.local.dao.OptionDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.PostedPrefactorInfoDao;
import com.misavex.tadbirsoapp.data.local.dao.PostedPrefactorInfoDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.PostedSOInfoDao;
import com.misavex.tadbirsoapp.data.local.dao.PostedSOInfoDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.ProjectDao;
import com.misavex.tadbirsoapp.data.local.dao.ProjectDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.RightsDao;
import com.misavex.tadbirsoapp.data.local.dao.RightsDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.SOArticleDao;
import com.misavex.tadbirsoapp.data.local.dao.SOArticleDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.SOStatusDao;
import com.misavex.tadbirsoapp.data.local.dao.SOStatusDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.SPArticleDao;
import com.misavex.tadbirsoapp.data.local.dao.SPArticleDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.SPFactorDao;
import com.misavex.tadbirsoapp.data.local.dao.SPFactorDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.SPStatusDao;
import com.misavex.tadbirsoapp.data.local.dao.SPStatusDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.SPTaxDao;
import com.misavex.tadbirsoapp.data.local.dao.SPTaxDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.SalesDiscountDao;
import com.misavex.tadbirsoapp.data.local.dao.SalesDiscountDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.SalesOrderDao;
import com.misavex.tadbirsoapp.data.local.dao.SalesOrderDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.SalesPriceDao;
import com.misavex.tadbirsoapp.data.local.dao.SalesPriceDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.StockRoomDao;
import com.misavex.tadbirsoapp.data.local.dao.StockRoomDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.TablesStatusDao;
import com.misavex.tadbirsoapp.data.local.dao.TablesStatusDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.UnitDao;
import com.misavex.tadbirsoapp.data.local.dao.UnitDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.UserServiceLoginDao;
import com.misavex.tadbirsoapp.data.local.dao.UserServiceLoginDao_Impl;

/**
 * Lazily created data access object getters, each of which caches its DAO
 * in a volatile field using double-checked locking.
 */
public final class DB_Impl extends DB {
  /**
   * Each DAO field is volatile so the unlocked read in its getter sees either null or a fully
   * constructed DAO. Without volatile, a thread skipping the lock could see the reference before
   * the constructor's writes are visible. None of these fields is ever reset to null here, so once
   * a DAO is set it lasts as long as this database object.
   */
  private volatile FiscalPeriodDao _fiscalPeriodDao;

  private volatile ImageDao _imageDao;

  private volatile InvSPDao _invSPDao;

  private volatile MerchInfoDao _merchInfoDao;

  private volatile MerchStockDao _merchStockDao;

  private volatile MerchTaxDao _merchTaxDao;

  private volatile MerchandiseDao _merchandiseDao;

  private volatile OptionDao _optionDao;

  private volatile PostedPrefactorInfoDao _postedPrefactorInfoDao;

  private volatile PostedSOInfoDao _postedSOInfoDao;

  private volatile ProjectDao _projectDao;

  private volatile RightsDao _rightsDao;

  private volatile SOArticleDao _sOArticleDao;

  private volatile SOStatusDao _sOStatusDao;

  private volatile SPArticleDao _sPArticleDao;

  private volatile SPFactorDao _sPFactorDao;

  private volatile SPStatusDao _sPStatusDao;

  private volatile SPTaxDao _sPTaxDao;

  private volatile SalesDiscountDao _salesDiscountDao;

  private volatile SalesOrderDao _salesOrderDao;

  private volatile SalesPriceDao _salesPriceDao;

  private volatile StockRoomDao _stockRoomDao;

  private volatile TablesStatusDao _tablesStatusDao;

  private volatile UnitDao _unitDao;

  private volatile UserServiceLoginDao _userServiceLoginDao;

  /**
   * Returns the one FiscalPeriodDao for this database and creates it on first use. Every caller
   * gets the same instance, whichever thread asks first.
   */
  @Override
  public FiscalPeriodDao getFiscalPeriodDao() {
    // This is the fast path. Once the DAO exists, every later call returns it without locking. The
    // volatile read alone is enough, because the field only changes from null to a value.
    if (_fiscalPeriodDao != null) {
      return _fiscalPeriodDao;
    } else {
      // All getters lock on this same database object rather than on a lock per DAO. So the first
      // creation of one DAO briefly blocks the first creation of any other. After every field is
      // set, the lock is never taken again.
      synchronized(this) {
        // This second null check is what keeps the DAO a single instance. Two threads can both see
        // null at the unlocked check above and then queue on the lock. Without re-checking here,
        // the second thread would replace the first thread's DAO, and callers would end up holding
        // different instances.
        if(_fiscalPeriodDao == null) {
          // The DAO receives this database object while the lock is held. The constructor runs at
          // most once per field, and it runs under the monitor shared by every getter.
          _fiscalPeriodDao = new FiscalPeriodDao_Impl(this);
        }
        // The field is read again under the lock rather than kept in a local variable. That way a
        // thread that lost the race returns the instance the winning thread stored.
        return _fiscalPeriodDao;
      }
    }
  }

  /**
   * This getter follows the same check, lock and re-check steps as getFiscalPeriodDao, using its
   * own field. Any change to the locking should be made the same way in every getter.
   */
  @Override
  public ImageDao getImageDao() {
    if (_imageDao != null) {
      return _imageDao;
    } else {
      synchronized(this) {
        if(_imageDao == null) {
          _imageDao = new ImageDao_Impl(this);
        }
        return _imageDao;
      }
    }
  }

  @Override
  public InvSPDao getInvSPDao() {
    if (_invSPDao != null) {
      return _invSPDao;
    } else {
      synchronized(this) {
        if(_invSPDao == null) {
          _invSPDao = new InvSPDao_Impl(this);
        }
        return _invSPDao;
      }
    }
  }

  @Override
  public MerchInfoDao getMerchInfoDao() {
    if (_merchInfoDao != null) {
      return _merchInfoDao;
    } else {
      synchronized(this) {
        if(_merchInfoDao == null) {
          _merchInfoDao = new MerchInfoDao_Impl(this);
        }
        return _merchInfoDao;
      }
    }
  }

  @Override
  public MerchStockDao getMerchStockDao() {
    if (_merchStockDao != null) {
      return _merchStockDao;
    } else {
      synchronized(this) {
        if(_merchStockDao == null) {
          _merchStockDao = new MerchStockDao_Impl(this);
        }
        return _merchStockDao;
      }
    }
  }

  @Override
  public MerchTaxDao getMerchTaxDao() {
    if (_merchTaxDao != null) {
      return _merchTaxDao;
    } else {
      synchronized(this) {
        if(_merchTaxDao == null) {
          _merchTaxDao = new MerchTaxDao_Impl(this);
        }
        return _merchTaxDao;
      }
    }
  }

  @Override
  public MerchandiseDao getMerchandiseDao() {
    if (_merchandiseDao != null) {
      return _merchandiseDao;
    } else {
      synchronized(this) {
        if(_merchandiseDao == null) {
          _merchandiseDao = new MerchandiseDao_Impl(this);
        }
        return _merchandiseDao;
      }
    }
  }

  @Override
  public OptionDao getOptionDao() {
    if (_optionDao != null) {
      return _optionDao;
    } else {
      synchronized(this) {
        if(_optionDao == null) {
          _optionDao = new OptionDao_Impl(this);
        }
        return _optionDao;
      }
    }
  }

  @Override
  public PostedPrefactorInfoDao getPostedPrefactorInfoDao() {
    if (_postedPrefactorInfoDao != null) {
      return _postedPrefactorInfoDao;
    } else {
      synchronized(this) {
        if(_postedPrefactorInfoDao == null) {
          _postedPrefactorInfoDao = new PostedPrefactorInfoDao_Impl(this);
        }
        return _postedPrefactorInfoDao;
      }
    }
  }

  @Override
  public PostedSOInfoDao getPostedSOInfoDao() {
    if (_postedSOInfoDao != null) {
      return _postedSOInfoDao;
    } else {
      synchronized(this) {
        if(_postedSOInfoDao == null) {
          _postedSOInfoDao = new PostedSOInfoDao_Impl(this);
        }
        return _postedSOInfoDao;
      }
    }
  }

  @Override
  public ProjectDao getProjectDao() {
    if (_projectDao != null) {
      return _projectDao;
    } else {
      synchronized(this) {
        if(_projectDao == null) {
          _projectDao = new ProjectDao_Impl(this);
        }
        return _projectDao;
      }
    }
  }

  @Override
  public RightsDao getRightsDao() {
    if (_rightsDao != null) {
      return _rightsDao;
    } else {
      synchronized(this) {
        if(_rightsDao == null) {
          _rightsDao = new RightsDao_Impl(this);
        }
        return _rightsDao;
      }
    }
  }

  /**
   * The field name keeps the lower-case s and capital O of the type name, so it is _sOArticleDao
   * and not _soArticleDao. Any code that looks fields up by name must use that exact spelling.
   */
  @Override
  public SOArticleDao getSOArticleDao() {
    if (_sOArticleDao != null) {
      return _sOArticleDao;
    } else {
      synchronized(this) {
        if(_sOArticleDao == null) {
          _sOArticleDao = new SOArticleDao_Impl(this);
        }
        return _sOArticleDao;
      }
    }
  }

  @Override
  public SOStatusDao getSOStatusDao() {
    if (_sOStatusDao != null) {
      return _sOStatusDao;
    } else {
      synchronized(this) {
        if(_sOStatusDao == null) {
          _sOStatusDao = new SOStatusDao_Impl(this);
        }
        return _sOStatusDao;
      }
    }
  }

  /**
   * The same spelling rule applies to the SP DAOs: the fields are _sPArticleDao, _sPFactorDao,
   * _sPStatusDao and _sPTaxDao.
   */
  @Override
  public SPArticleDao getSPArticleDao() {
    if (_sPArticleDao != null) {
      return _sPArticleDao;
    } else {
      synchronized(this) {
        if(_sPArticleDao == null) {
          _sPArticleDao = new SPArticleDao_Impl(this);
        }
        return _sPArticleDao;
      }
    }
  }

  @Override
  public SPFactorDao getSPFactorDao() {
    if (_sPFactorDao != null) {
      return _sPFactorDao;
    } else {
      synchronized(this) {
        if(_sPFactorDao == null) {
          _sPFactorDao = new SPFactorDao_Impl(this);
        }
        return _sPFactorDao;
      }
    }
  }

  @Override
  public SPStatusDao getSPStatusDao() {
    if (_sPStatusDao != null) {
      return _sPStatusDao;
    } else {
      synchronized(this) {
        if(_sPStatusDao == null) {
          _sPStatusDao = new SPStatusDao_Impl(this);
        }
        return _sPStatusDao;
      }
    }
  }

  @Override
  public SPTaxDao getSPTaxDao() {
    if (_sPTaxDao != null) {
      return _sPTaxDao;
    } else {
      synchronized(this) {
        if(_sPTaxDao == null) {
          _sPTaxDao = new SPTaxDao_Impl(this);
        }
        return _sPTaxDao;
      }
    }
  }

  @Override
  public SalesDiscountDao getSalesDiscountDao() {
    if (_salesDiscountDao != null) {
      return _salesDiscountDao;
    } else {
      synchronized(this) {
        if(_salesDiscountDao == null) {
          _salesDiscountDao = new SalesDiscountDao_Impl(this);
        }
        return _salesDiscountDao;
      }
    }
  }

  @Override
  public SalesOrderDao getSalesOrderDao() {
    if (_salesOrderDao != null) {
      return _salesOrderDao;
    } else {
      synchronized(this) {
        if(_salesOrderDao == null) {
          _salesOrderDao = new SalesOrderDao_Impl(this);
        }
        return _salesOrderDao;
      }
    }
  }

  @Override
  public SalesPriceDao getSalesPriceDao() {
    if (_salesPriceDao != null) {
      return _salesPriceDao;
    } else {
      synchronized(this) {
        if(_salesPriceDao == null) {
          _salesPriceDao = new SalesPriceDao_Impl(this);
        }
        return _salesPriceDao;
      }
    }
  }

  @Override
  public StockRoomDao getStockRoomDao() {
    if (_stockRoomDao != null) {
      return _stockRoomDao;
    } else {
      synchronized(this) {
        if(_stockRoomDao == null) {
          _stockRoomDao = new StockRoomDao_Impl(this);
        }
        return _stockRoomDao;
      }
    }
  }

  @Override
  public TablesStatusDao getTablesStatusDao() {
    if (_tablesStatusDao != null) {
      return _tablesStatusDao;
    } else {
      synchronized(this) {
        if(_tablesStatusDao == null) {
          _tablesStatusDao = new TablesStatusDao_Impl(this);
        }
        return _tablesStatusDao;
      }
    }
  }

  @Override
  public UnitDao getUnitDao() {
    if (_unitDao != null) {
      return _unitDao;
    } else {
      synchronized(this) {
        if(_unitDao == null) {
          _unitDao = new UnitDao_Impl(this);
        }
        return _unitDao;
      }
    }
  }

  /**
   * This is the last getter. Adding a DAO means adding a volatile field and a getter with the same
   * two null checks; dropping either check or the volatile breaks the single-instance rule.
   */
  @Override
  public UserServiceLoginDao getUserServiceLoginDao() {
    if (_userServiceLoginDao != null) {
      return _userServiceLoginDao;
    } else {
      synchronized(this) {
        if(_userServiceLoginDao == null) {
          _userServiceLoginDao = new UserServiceLoginDao_Impl(this);
        }
        return _userServiceLoginDao;
      }
    }
  }
}
