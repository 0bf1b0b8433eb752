/*
 * Builds a fixed tracking timeline in memory rather than from a response, since onSuccess ignores
 * every result. loadLogistics replaces logisticsList with six entries ordered newest first, each
 * with a date, time and state text, and the first four also carry info text. The view can read the
 * list only after loadLogistics has run.
 */
package com.quabelix.shoppingmall.presenter;

import android.app.Activity;
import android.content.Context;

import com.quabelix.shoppingmall.base.SimpleNetCallback;
import com.quabelix.shoppingmall.view.NoticeView;
import com.quabelix.shoppingmall.model.LogisticsModel;

import java.util.ArrayList;

public class LogisticsPresenter extends SimpleNetCallback<NoticeView> {

	/**
	 * Stays null until loadLogistics runs, and each call makes a new list instead of appending to
	 * the old one.
	 */
	public ArrayList<LogisticsModel> logisticsList;

	public LogisticsPresenter(Context context, Activity activity, NoticeView view){
		super(context, activity, view);
	}

	@Override
	public void onSuccess(Object result, int type) {

	}

	public void loadLogistics(){
		logisticsList = new ArrayList<>();
		LogisticsModel logisticsModel = new LogisticsModel();
		logisticsModel.setDate("08-08");
		logisticsModel.setTime("13:16");
		logisticsModel.setState("已签收");
		logisticsModel.setInfo("已签收,他人代收,投递员:啊啊啊131123456789");
		// Only the first, newest entry is flagged as current, and the five later entries set it to
		// false, so the view can pick out the latest step.
		logisticsModel.setNow(true);
		logisticsList.add(logisticsModel);

		logisticsModel = new LogisticsModel();
		logisticsModel.setDate("08-07");
		logisticsModel.setTime("22:16");
		logisticsModel.setState("派送中");
		logisticsModel.setInfo("【中国邮政集团公司哈尔滨市群里投递支局】正在投递，投递员：啊啊啊131123456789");
		logisticsModel.setNow(false);
		logisticsList.add(logisticsModel);

		logisticsModel = new LogisticsModel();
		logisticsModel.setDate("08-07");
		logisticsModel.setTime("14:16");
		logisticsModel.setState("运输中");
		logisticsModel.setInfo("到达【中国邮政集团公司哈尔滨市群力投递支局】");
		logisticsModel.setNow(false);
		logisticsList.add(logisticsModel);

		logisticsModel = new LogisticsModel();
		logisticsModel.setDate("08-07");
		logisticsModel.setTime("10:16");
		// From this entry on no info is set and the location text goes into the state field
		// instead, so info keeps whatever default LogisticsModel gives it.
		logisticsModel.setState("【中国邮政集团公司哈尔滨市群力投递支局】接收");
		logisticsModel.setNow(false);
		logisticsList.add(logisticsModel);

		logisticsModel = new LogisticsModel();
		logisticsModel.setDate("08-06");
		logisticsModel.setTime("17:16");
		logisticsModel.setState("离开【哈市松北】，下一站【哈市群力】");
		logisticsModel.setNow(false);
		logisticsList.add(logisticsModel);

		logisticsModel = new LogisticsModel();
		logisticsModel.setDate("08-06");
		logisticsModel.setTime("13:16");
		logisticsModel.setState("到达【哈市松北】");
		logisticsModel.setNow(false);
		logisticsList.add(logisticsModel);



	}
}
