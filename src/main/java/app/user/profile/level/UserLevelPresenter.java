/*
 * Holds the two data sources for the user level screen: a UserService as the level repository and
 * a RewardsRepository built on the default URL config. LevelFetchListener and LevelRewardsListener
 * deliver results to its view.
 */
package app.user.profile.level;

import app.live.network.UserService;

import com.brivotec.user.ui.profile.level.UserLevelView;
import com.simple.mvp.SafePresenter;

import app.links.config.UrlConfig;
import app.user.repository.RewardsRepository;
import app.user.repository.UserRepository;

public class UserLevelPresenter extends SafePresenter<UserLevelView> {

	public UserRepository levelRepository;
	public RewardsRepository rewardsRepository;

	public UserLevelPresenter() {
		this.levelRepository = new UserService();
		this.rewardsRepository = new RewardsRepository(UrlConfig.getDefault());
	}

}
