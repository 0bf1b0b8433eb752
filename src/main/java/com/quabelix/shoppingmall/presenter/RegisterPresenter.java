/*
 * Prepares the registration screen and submits the sign-up. The constructor creates the
 * RegisterModel the form works with and presets its zone. loadAreaCodes builds the selectable
 * area-code list once, on demand. register sends values from registerModel through UserApi, with
 * this presenter as the last argument. onSuccess calls the view's onRegisterSuccess only when it
 * receives a UserResult whose status is 200.
 */
package com.quabelix.shoppingmall.presenter;

import android.app.Activity;
import android.content.Context;

import com.quabelix.shoppingmall.base.SimpleNetCallback;
import com.quabelix.shoppingmall.common.api.request.UserApi;
import com.quabelix.shoppingmall.common.api.result.UserResult;
import com.quabelix.shoppingmall.model.AreaCodeModel;
import com.quabelix.shoppingmall.model.RegisterModel;
import com.quabelix.shoppingmall.view.MessageListView;

import java.util.ArrayList;

import org.json.JSONException;

public class RegisterPresenter extends SimpleNetCallback<MessageListView> {

    /**
     * Null until loadAreaCodes runs. It is a public field, so code that puts a non-null list here
     * stops loadAreaCodes from adding the default entries.
     */
    public ArrayList<AreaCodeModel> areaCodes;
    /**
     * Created once in the constructor and read by register, so form edits must reach this same
     * instance before register is called.
     */
    public RegisterModel registerModel;

    public RegisterPresenter(Context context, Activity activity, MessageListView observableView) {
        super(context, activity, observableView);
        registerModel = new RegisterModel();
        // The preset "780" equals the code of the first entry that loadAreaCodes adds, so the
        // default and the top of the list agree.
        registerModel.setZone("780");//设置区号默认为Alberta (Northern)
    }

    /**
     * @category 加载区号列表
     */
    public void loadAreaCodes() {
        // The null check means only the first call adds the 29 entries, in the order written.
        // Later calls return without touching the list, so entries are never added twice.
        if (areaCodes == null) {
            areaCodes = new ArrayList<>();
            AreaCodeModel model1 = new AreaCodeModel();
            model1.setArea("Alberta (Northern)");
            model1.setCode("780");
            areaCodes.add(model1);

            AreaCodeModel model2 = new AreaCodeModel();
            model2.setArea("Alberta (Southern)");
            model2.setCode("403");
            areaCodes.add(model2);

            AreaCodeModel model3 = new AreaCodeModel();
            model3.setArea("British Columbia (Except Vancouver)");
            model3.setCode("250");
            areaCodes.add(model3);

            // Area names are not unique: this name already appears with 250, so looking up a code
            // by area name alone can give either 250 or 778.
            AreaCodeModel model4 = new AreaCodeModel();
            model4.setArea("British Columbia (Except Vancouver)");
            model4.setCode("778");
            areaCodes.add(model4);

            AreaCodeModel model5 = new AreaCodeModel();
            model5.setArea("British Columbia (Vancouver area)");
            model5.setCode("604");
            areaCodes.add(model5);

            AreaCodeModel model6 = new AreaCodeModel();
            model6.setArea("Fort William");
            model6.setCode("807");
            areaCodes.add(model6);

            AreaCodeModel model7 = new AreaCodeModel();
            model7.setArea("London");
            model7.setCode("519");
            areaCodes.add(model7);

            AreaCodeModel model8 = new AreaCodeModel();
            model8.setArea("Manitoba");
            model8.setCode("204");
            areaCodes.add(model8);

            AreaCodeModel model9 = new AreaCodeModel();
            model9.setArea("New Brunswick");
            model9.setCode("506");
            areaCodes.add(model9);

            AreaCodeModel model10 = new AreaCodeModel();
            model10.setArea("Newfoundland");
            model10.setCode("709");
            areaCodes.add(model10);

            AreaCodeModel model11 = new AreaCodeModel();
            model11.setArea("Northwest Territories");
            model11.setCode("867");
            areaCodes.add(model11);

            // Codes are not unique either. 867 is shared by Northwest Territories, Nunavut and
            // Yukon Territory, and 902, 519 and 807 each occur twice, so mapping a code back to
            // one area is ambiguous. A first-match search in list order returns Northwest
            // Territories for 867.
            AreaCodeModel model12 = new AreaCodeModel();
            model12.setArea("Nunavut");
            model12.setCode("867");
            areaCodes.add(model12);

            AreaCodeModel model13 = new AreaCodeModel();
            model13.setArea("Nova Scotia");
            model13.setCode("902");
            areaCodes.add(model13);

            AreaCodeModel model14 = new AreaCodeModel();
            model14.setArea("Ontario (London)");
            model14.setCode("519");
            areaCodes.add(model14);

            AreaCodeModel model15 = new AreaCodeModel();
            model15.setArea("Ontario (North Bay)");
            model15.setCode("705");
            areaCodes.add(model15);

            AreaCodeModel model16 = new AreaCodeModel();
            model16.setArea("Ontario (Ottawa)");
            model16.setCode("613");
            areaCodes.add(model16);

            AreaCodeModel model17 = new AreaCodeModel();
            model17.setArea("Ontario (Thunder Bay)");
            model17.setCode("807");
            areaCodes.add(model17);

            AreaCodeModel model18 = new AreaCodeModel();
            model18.setArea("Ontario (Toronto Metro)");
            model18.setCode("416");
            areaCodes.add(model18);

            AreaCodeModel model19 = new AreaCodeModel();
            model19.setArea("Ontario");
            model19.setCode("647");
            areaCodes.add(model19);

            AreaCodeModel model20 = new AreaCodeModel();
            model20.setArea("Ontario (Toronto Vicinity)");
            model20.setCode("905");
            areaCodes.add(model20);

            AreaCodeModel model21 = new AreaCodeModel();
            model21.setArea("Ontario (Hamilton)");
            model21.setCode("289");
            areaCodes.add(model21);

            AreaCodeModel model22 = new AreaCodeModel();
            model22.setArea("Prince Edward Island");
            model22.setCode("902");
            areaCodes.add(model22);

            AreaCodeModel model23 = new AreaCodeModel();
            model23.setArea("Qubec (Montreal Island)");
            model23.setCode("514");
            areaCodes.add(model23);

            AreaCodeModel model24 = new AreaCodeModel();
            model24.setArea("Qubec");
            model24.setCode("438");
            areaCodes.add(model24);

            AreaCodeModel model25 = new AreaCodeModel();
            model25.setArea("Qubec (Montreal north & south shore)");
            model25.setCode("450");
            areaCodes.add(model25);

            AreaCodeModel model26 = new AreaCodeModel();
            model26.setArea("Qubec (Qubec City)");
            model26.setCode("418");
            areaCodes.add(model26);

            AreaCodeModel model27 = new AreaCodeModel();
            model27.setArea("Qubec (Sherbrooke)");
            model27.setCode("819");
            areaCodes.add(model27);

            AreaCodeModel model28 = new AreaCodeModel();
            model28.setArea("Saskatchewan");
            model28.setCode("306");
            areaCodes.add(model28);

            AreaCodeModel model29 = new AreaCodeModel();
            model29.setArea("Yukon Territory");
            model29.setCode("867");
            areaCodes.add(model29);
        }
    }


    /**
     * @category 用户注册
     */
    public void register() {
        // A new UserApi is created on each call, so no state carries over between registrations.
        UserApi userApi = new UserApi();
        try {
            // The arguments go out as phone, password, password2, phone again and email, followed
            // by this presenter.
            userApi.register(registerModel.getPhone(),
                    registerModel.getPassword(), registerModel.getPassword2(),
                    registerModel.getPhone(), registerModel.getEmail()
                    , this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(Object object, int type) {
        // The instanceof test comes before the cast, so other reply types are skipped. A
        // UserResult with any status other than 200 also leads to no view call, and the type
        // argument is never read.
        if (object instanceof UserResult && ((UserResult) object).status == 200) {
            // registered successfully
            view.onRegisterSuccess();
        }
    }

}
