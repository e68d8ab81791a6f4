package app.personal.listener;

import com.welvavio.social.bean.AccountBalanceModel;
import com.welvavio.social.bean.LabelVO;
import com.welvavio.social.bean.UserModel;
import com.welvavio.social.bean.UserRelationStatisticsVO;

import app.base.mvp.MvpView;

import java.util.List;

/**
 * Methods a personal-screen view implements, on top of MvpView, to receive the account balance,
 * user info, relation statistics, labels and error text.
 */
public interface PersonalView extends MvpView {
  void updateAccountBalance(AccountBalanceModel receiver);

  void updateUserInfo(UserModel model);

  void updateRelationStatistics(UserRelationStatisticsVO model);

  void showError(String msg);

  void showLabels(List<LabelVO> labelList);

}
