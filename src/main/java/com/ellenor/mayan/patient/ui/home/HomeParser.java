/*
 * Turns the home dashboard JSON text into a HomeResponseModel tree and hands it to a
 * ParseCompleteListener. The parse method walks "data" and then "dashboardItems", building one
 * DashboardItemsModel per entry. When an entry is named coupons, therapies, appointments, ailments
 * or healers, it also reads the array stored under that same name inside the entry's "item" object
 * into a per-section response model marked success or failure. Top-level error fields are copied
 * afterwards, whether or not data was present. Any JSONException abandons the partial tree and
 * reports a fresh model with status "Exception" through parseError instead.
 */
package com.ellenor.mayan.patient.ui.home;

import android.content.SharedPreferences;

import com.ellenor.mayan.common.interfaces.ParseCompleteListener;
import com.ellenor.mayan.common.util.Constants;
import com.ellenor.mayan.patient.ui.home.model.AilmentsModel;
import com.ellenor.mayan.patient.ui.home.model.AilmentsResponseModel;
import com.ellenor.mayan.patient.ui.home.model.AppointMentsResponseModel;
import com.ellenor.mayan.patient.ui.home.model.AppointmentsModel;
import com.ellenor.mayan.patient.ui.home.model.CouponsModel;
import com.ellenor.mayan.patient.ui.home.model.CouponsResponseModel;
import com.ellenor.mayan.patient.ui.home.model.DashboardItemsModel;
import com.ellenor.mayan.patient.ui.home.model.DashboardItemsResponseModel;
import com.ellenor.mayan.patient.ui.home.model.HealersModel;
import com.ellenor.mayan.patient.ui.home.model.HealersResponseModel;
import com.ellenor.mayan.patient.ui.home.model.TherapiesModel;
import com.ellenor.mayan.patient.ui.home.model.TherapiesResponseModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * parse reads and writes only local variables, so each call builds a new model tree and one
 * instance can be used for several responses.
 */
public class HomeParser {
    SharedPreferences sharedPreferences;
    /**
     * Exactly one listener callback is made per call, on the caller's thread: parseSuccess with
     * the filled model, or parseError as soon as any JSON access throws. Malformed input throws
     * from the JSONObject constructor and goes straight to parseError.
     */
    public void parse(String responseString, ParseCompleteListener parseCompleteListener){
        JSONObject jsonObjectResponse = null;
        try {
            jsonObjectResponse=new JSONObject(responseString);
            // The model is created before the data branch so that error fields can still be
            // attached when the response has no "data" key. In that case its dashboard model is
            // never set here.
            HomeResponseModel homeResponseModel = new HomeResponseModel();


            // A missing "data" key is not treated as an error. The dashboard model is simply never
            // set, and the repository checks for that before posting section data.
            if(jsonObjectResponse.has("data")){
                JSONObject jsonObjectData = jsonObjectResponse.getJSONObject("data");
                // All dashboard entries share this one model, and each recognised section writes
                // to its own slot. If two entries carry the same section name, the later one
                // replaces the earlier.
                DashboardItemsResponseModel dashboardItemsResponseModel = new DashboardItemsResponseModel();
                if(jsonObjectData.has("dashboardItems")){
                    JSONArray jsonArrayDashboardItems = jsonObjectData.getJSONArray("dashboardItems");
                    ArrayList<DashboardItemsModel> dashboardItemsModelArrayList = new ArrayList<>();
                    // Every entry yields a DashboardItemsModel in input order, even one with no
                    // name or item, so on success the list length equals the array length.
                    for (int i=0; i<jsonArrayDashboardItems.length();i++){
                        DashboardItemsModel dashboardItemsModel = new DashboardItemsModel();
                        JSONObject jsonObjectDashboardItems = jsonArrayDashboardItems.getJSONObject(i);
                        // order is kept as the string the server sent. No sorting by it happens
                        // here.
                        if(jsonObjectDashboardItems.has("order")){
                            dashboardItemsModel.setOrder(jsonObjectDashboardItems.getString("order"));
                        }
                        if(jsonObjectDashboardItems.has("description")){
                            dashboardItemsModel.setDescription(jsonObjectDashboardItems.getString("description"));
                        }
                        // The name both labels the entry and selects the key inside "item", so it
                        // is read again rather than taken from the model.
                        if(jsonObjectDashboardItems.has("dashboardItemName")){
                            dashboardItemsModel.setDashboardItemName(jsonObjectDashboardItems.getString("dashboardItemName"));
                            // The section payload is only examined when the entry has a name,
                            // because that name is also the key inside "item". For example,
                            // {"dashboardItemName":"healers","item":{"healers":[...]}} reaches the
                            // healers branch, while an item keyed "doctors" under that name is
                            // ignored.
                            if(jsonObjectDashboardItems.has("item")){
                                JSONObject jsonObjectDashBoardItem = jsonObjectDashboardItems.getJSONObject("item");
                                if(jsonObjectDashBoardItem.has(jsonObjectDashboardItems.getString("dashboardItemName"))){
                                    // getJSONArray throws if the value under that key is not an
                                    // array, and that aborts the whole parse into parseError.
                                    JSONArray jsonArrayDashBoardItemModel = jsonObjectDashBoardItem.getJSONArray(jsonObjectDashboardItems.getString("dashboardItemName"));

                                    // Names are matched case-sensitively. An unrecognised name
                                    // still leaves its DashboardItemsModel in the list but fills
                                    // no section model.
                                    if (jsonObjectDashboardItems.getString("dashboardItemName").equals("coupons")){
                                        ArrayList<CouponsModel> couponsModelArrayList = new ArrayList<>();
                                        CouponsResponseModel couponsResponseModel = new CouponsResponseModel();
                                        for (int j=0; j<jsonArrayDashBoardItemModel.length();j++){
                                            JSONObject jsonObjectDashboardCoupons = jsonArrayDashBoardItemModel.getJSONObject(j);
                                            // A coupon is kept only if promo, enabled and
                                            // base64Image are all present. A coupon missing any of
                                            // them, for example one with no image, is dropped
                                            // without any trace in the result.
                                            if (jsonObjectDashboardCoupons.has("promo") && jsonObjectDashboardCoupons.has("enabled") && jsonObjectDashboardCoupons.has("base64Image")){
                                                // Both flags must read as exactly "true". getString
                                                // turns a JSON boolean true into "true", so either
                                                // the boolean or the text passes, while false or
                                                // "True" drops the coupon.
                                                if (jsonObjectDashboardCoupons.getString("enabled").equals("true") && jsonObjectDashboardCoupons.getString("promo").equals("true")){
                                                    CouponsModel couponsModel = new CouponsModel();
                                                    // Optional coupon fields are left unset when absent
                                                    // rather than given defaults. All values, including
                                                    // offerPercentage, are stored as strings.
                                                    if (jsonObjectDashboardCoupons.has("couponCode")){
                                                        couponsModel.setCouponCode(jsonObjectDashboardCoupons.getString("couponCode"));
                                                    }
                                                    if (jsonObjectDashboardCoupons.has("offerPercentage")){
                                                        couponsModel.setOfferPercentage(jsonObjectDashboardCoupons.getString("offerPercentage"));
                                                    }
                                                    if (jsonObjectDashboardCoupons.has("description")){
                                                        couponsModel.setDescription(jsonObjectDashboardCoupons.getString("description"));
                                                    }
                                                    if (jsonObjectDashboardCoupons.has("expiryDate")){
                                                        couponsModel.setExpiryDate(jsonObjectDashboardCoupons.getString("expiryDate"));
                                                    }
                                                    if (jsonObjectDashboardCoupons.has("base64Image")){
                                                        couponsModel.setBase64Image(jsonObjectDashboardCoupons.getString("base64Image"));
                                                    }
                                                    if (jsonObjectDashboardCoupons.has("enabled")){
                                                        couponsModel.setEnabled(jsonObjectDashboardCoupons.getString("enabled"));
                                                    }
                                                    if (jsonObjectDashboardCoupons.has("promo")){
                                                        couponsModel.setPromo(jsonObjectDashboardCoupons.getString("promo"));
                                                    }
                                                    couponsModelArrayList.add(couponsModel);
                                                }
                                            }
                                        }
                                        // Status reflects the filtered list, so a non-empty coupon
                                        // array whose entries are all disabled still ends as
                                        // "Failure", and the list setter is not called.
                                        if (couponsModelArrayList.size() > 0){
                                            couponsResponseModel.setStatus(Constants.STRING_SUCCESS);
                                            couponsResponseModel.setCouponsModelArrayList(couponsModelArrayList);
                                        }
                                        else{
                                            // On failure no list is attached, so callers must
                                            // check the status before reading the coupons list.
                                            couponsResponseModel.setStatus("Failure");
                                        }
                                        dashboardItemsResponseModel.setCouponsResponseModel(couponsResponseModel);
                                    }else if (jsonObjectDashboardItems.getString("dashboardItemName").equals("therapies")){
                                        ArrayList<TherapiesModel> therapiesModels = new ArrayList<>();
                                        TherapiesResponseModel therapiesResponseModel = new TherapiesResponseModel();
                                        // Unlike coupons, every therapy entry is kept, even one
                                        // that has none of the four keys.
                                        for (int j=0; j<jsonArrayDashBoardItemModel.length();j++){
                                            JSONObject jsonObjectTherapies = jsonArrayDashBoardItemModel.getJSONObject(j);
                                            TherapiesModel therapiesModel = new TherapiesModel();

                                            if (jsonObjectTherapies.has("therapyId")){
                                                therapiesModel.setTherapyId(jsonObjectTherapies.getString("therapyId"));
                                            }
                                            if (jsonObjectTherapies.has("therapyName")){
                                                therapiesModel.setTherapyName(jsonObjectTherapies.getString("therapyName"));
                                            }
                                            if (jsonObjectTherapies.has("therapyVideoUrl")){
                                                therapiesModel.setTherapyVideoUrl(jsonObjectTherapies.getString("therapyVideoUrl"));
                                            }
                                            if (jsonObjectTherapies.has("base64thumbNail")){
                                                therapiesModel.setBase64thumbNail(jsonObjectTherapies.getString("base64thumbNail"));
                                            }
                                            therapiesModels.add(therapiesModel);
                                        }
                                        // An empty therapies array gives "Failure", and neither
                                        // the models nor the raw array are attached.
                                        if (therapiesModels.size() > 0){
                                            therapiesResponseModel.setStatus(Constants.STRING_SUCCESS);
                                            therapiesResponseModel.setTherapiesModels(therapiesModels);
                                            // The raw section array is attached alongside the
                                            // parsed models, but only when at least one therapy
                                            // was read.
                                            therapiesResponseModel.setTherapiesJsonArray(jsonArrayDashBoardItemModel);
                                        }else {
                                            therapiesResponseModel.setStatus("Failure");
                                        }
                                        dashboardItemsResponseModel.setTherapiesResponseModel(therapiesResponseModel);
                                    }else if (jsonObjectDashboardItems.getString("dashboardItemName").equals("appointments")){
                                        ArrayList<AppointmentsModel> appointmentsModelArrayList = new ArrayList<>();
                                        AppointMentsResponseModel appointMentsResponseModel = new AppointMentsResponseModel();
                                        // Only the first appointment in the array is read and any
                                        // further entries are ignored, so the resulting list holds
                                        // zero or one element.
                                        if (jsonArrayDashBoardItemModel.length() > 0){
                                            // An empty array skips this block entirely, which is
                                            // what turns an empty appointments section into
                                            // "Failure" below.
                                            JSONObject jsonObjectAppointmemnts = jsonArrayDashBoardItemModel.getJSONObject(0);
                                            AppointmentsModel appointmentsModel = new AppointmentsModel();
                                            if (jsonObjectAppointmemnts.has("appointmentId")){
                                                appointmentsModel.setAppointmentId(jsonObjectAppointmemnts.getString("appointmentId"));
                                            }
                                            if (jsonObjectAppointmemnts.has("healerId")){
                                                appointmentsModel.setHealerId(jsonObjectAppointmemnts.getString("healerId"));
                                            }
                                            if (jsonObjectAppointmemnts.has("therapyId")){
                                                appointmentsModel.setTherapyId(jsonObjectAppointmemnts.getString("therapyId"));
                                            }
                                            if (jsonObjectAppointmemnts.has("ailmentId")){
                                                appointmentsModel.setAilmentId(jsonObjectAppointmemnts.getString("ailmentId"));
                                            }
                                            if (jsonObjectAppointmemnts.has("therapyName")){
                                                appointmentsModel.setTherapyName(jsonObjectAppointmemnts.getString("therapyName"));
                                            }
                                            if (jsonObjectAppointmemnts.has("ailmentName")){
                                                appointmentsModel.setAilmentName(jsonObjectAppointmemnts.getString("ailmentName"));
                                            }
                                            if (jsonObjectAppointmemnts.has("status")){
                                                appointmentsModel.setStatus(jsonObjectAppointmemnts.getString("status"));
                                            }
                                            if (jsonObjectAppointmemnts.has("slotId")){
                                                appointmentsModel.setSlotId(jsonObjectAppointmemnts.getString("slotId"));
                                            }
                                            if (jsonObjectAppointmemnts.has("date")){
                                                appointmentsModel.setDate(jsonObjectAppointmemnts.getString("date"));
                                            }
                                            // medHistory has three outcomes: a real string is
                                            // stored, an absent key stores "", and a value whose
                                            // string form is "null" calls no setter. That last
                                            // case covers both a JSON null, which getString
                                            // returns as "null", and the literal text, and it
                                            // leaves whatever the model holds by default.
                                            // patientNotes below follows the same pattern.
                                            if (jsonObjectAppointmemnts.has("medHistory")){
                                                if (!jsonObjectAppointmemnts.getString("medHistory").equals("null")){
                                                    appointmentsModel.setMedHistory(jsonObjectAppointmemnts.getString("medHistory"));
                                                }
                                            }else{
                                                appointmentsModel.setMedHistory("");
                                            }
                                            if (jsonObjectAppointmemnts.has("patientNotes")){
                                                if (!jsonObjectAppointmemnts.getString("patientNotes").equals("null")){
                                                    appointmentsModel.setPatientNotes(jsonObjectAppointmemnts.getString("patientNotes"));
                                                }
                                            }else{
                                                appointmentsModel.setPatientNotes("");
                                            }
                                            // getJSONObject throws if "healer" is present but is
                                            // not an object, for instance a JSON null, and that
                                            // sends the whole response to parseError.
                                            if (jsonObjectAppointmemnts.has("healer")){
                                                JSONObject jsonObjectAppointmentsHealer = jsonObjectAppointmemnts.getJSONObject("healer");
                                                if (jsonObjectAppointmentsHealer.has("healerName")){
                                                    appointmentsModel.setHealerName(jsonObjectAppointmentsHealer.getString("healerName"));
                                                }
                                                if (jsonObjectAppointmentsHealer.has("rating")){
                                                    appointmentsModel.setRating(jsonObjectAppointmentsHealer.getString("rating"));
                                                }
                                                if (jsonObjectAppointmentsHealer.has("specializations")){
                                                    JSONArray jsonArrayAppointmentsHealerSpecializations = jsonObjectAppointmentsHealer.getJSONArray("specializations");
                                                    // Each specialization that has an experience
                                                    // overwrites the previous value, so the appointment
                                                    // keeps the last one. For example,
                                                    // [{"experience":2},{"experience":5}] leaves
                                                    // experience at "5".
                                                    for (int k=0; k<jsonArrayAppointmentsHealerSpecializations.length();k++){
                                                        JSONObject jsonObjectAppointmentsHealerSpecializations = jsonArrayAppointmentsHealerSpecializations.getJSONObject(k);
                                                        if (jsonObjectAppointmentsHealerSpecializations.has("experience")){
                                                            appointmentsModel.setExperience(jsonObjectAppointmentsHealerSpecializations.getString("experience"));
                                                        }
                                                    }
                                                }
                                            }
                                            appointmentsModelArrayList.add(appointmentsModel);
                                        }
                                        // With at most one appointment read, "Success" here means
                                        // the first array element existed.
                                        if (appointmentsModelArrayList.size() > 0){
                                            appointMentsResponseModel.setStatus(Constants.STRING_SUCCESS);
                                            appointMentsResponseModel.setAppointmentsModelArrayList(appointmentsModelArrayList);
                                        }else {
                                            appointMentsResponseModel.setStatus("Failure");
                                        }
                                        dashboardItemsResponseModel.setAppointMentsResponseModel(appointMentsResponseModel);
                                    }else if (jsonObjectDashboardItems.getString("dashboardItemName").equals("ailments")){
                                        ArrayList<AilmentsModel> ailmentsModelArrayList = new ArrayList<>();
                                        AilmentsResponseModel ailmentsResponseModel = new AilmentsResponseModel();
                                        // Every ailment entry is kept regardless of which keys it
                                        // has. Its id key is read as "ailmentID" with a capital
                                        // ID, unlike the "Id" spelling in the other sections.
                                        for (int j=0; j<jsonArrayDashBoardItemModel.length(); j++){
                                            JSONObject jsonObjectAliments = jsonArrayDashBoardItemModel.getJSONObject(j);
                                            AilmentsModel ailmentsModel = new AilmentsModel();
                                            if (jsonObjectAliments.has("ailmentID")){
                                                ailmentsModel.setAilmentID(jsonObjectAliments.getString("ailmentID"));
                                            }
                                            if (jsonObjectAliments.has("ailmentCode")){
                                                ailmentsModel.setAilmentCode(jsonObjectAliments.getString("ailmentCode"));
                                            }
                                            if (jsonObjectAliments.has("ailmentName")){
                                                ailmentsModel.setAilmentName(jsonObjectAliments.getString("ailmentName"));
                                            }
                                            if (jsonObjectAliments.has("ailmentIconLink")){
                                                ailmentsModel.setAilmentIconLink(jsonObjectAliments.getString("ailmentIconLink"));
                                            }
                                            if (jsonObjectAliments.has("icon")){
                                                ailmentsModel.setIcon(jsonObjectAliments.getString("icon"));
                                            }
                                            if (jsonObjectAliments.has("iconHighlighted")){
                                                ailmentsModel.setIconHighlighted(jsonObjectAliments.getString("iconHighlighted"));
                                            }
                                            if (jsonObjectAliments.has("videoLink")){
                                                ailmentsModel.setVideoLink(jsonObjectAliments.getString("videoLink"));
                                            }
                                            ailmentsModelArrayList.add(ailmentsModel);
                                        }
                                        // An empty ailments array gives "Failure" without a list
                                        // or raw array.
                                        if (ailmentsModelArrayList.size() > 0){
                                            ailmentsResponseModel.setStatus(Constants.STRING_SUCCESS);
                                            ailmentsResponseModel.setAilmentsModelArrayList(ailmentsModelArrayList);
                                            // As with therapies, the unparsed section array is
                                            // kept next to the models, and only on success.
                                            ailmentsResponseModel.setAlimentsJsonArray(jsonArrayDashBoardItemModel);
                                        }
                                        else{
                                            ailmentsResponseModel.setStatus("Failure");
                                        }
                                        dashboardItemsResponseModel.setAilmentsResponseModel(ailmentsResponseModel);
                                    }else if (jsonObjectDashboardItems.getString("dashboardItemName").equals("healers")){
                                        ArrayList<HealersModel> healersModelArrayList = new ArrayList<>();
                                        HealersResponseModel healersResponseModel = new HealersResponseModel();
                                        // Every healer entry is kept, whatever keys it has.
                                        for (int j=0; j<jsonArrayDashBoardItemModel.length();j++){
                                            JSONObject jsonObjectHealers = jsonArrayDashBoardItemModel.getJSONObject(j);
                                            HealersModel healersModel = new HealersModel();
                                            if (jsonObjectHealers.has("healerId")){
                                                healersModel.setHealerId(jsonObjectHealers.getString("healerId"));
                                            }
                                            if (jsonObjectHealers.has("healerName")){
                                                healersModel.setHealerName(jsonObjectHealers.getString("healerName"));
                                            }
                                            if (jsonObjectHealers.has("healerSpecializations")){
                                                healersModel.setHealerSpecializations(jsonObjectHealers.getString("healerSpecializations"));
                                            }
                                            // Only the first specialization supplies therapyName
                                            // and experience, and later ones are ignored, unlike
                                            // the appointment branch, which walks them all. An
                                            // empty array leaves both fields unset.
                                            if (jsonObjectHealers.has("specializations")){
                                                JSONArray jsonArrayHealersSpecializations = jsonObjectHealers.getJSONArray("specializations");
                                                if (jsonArrayHealersSpecializations.length() > 0){
                                                    JSONObject jsonObjectHealersSpecializations = jsonArrayHealersSpecializations.getJSONObject(0);
                                                    if (jsonObjectHealersSpecializations.has("therapyName")){
                                                        healersModel.setTherapyName(jsonObjectHealersSpecializations.getString("therapyName"));
                                                    }
                                                    if (jsonObjectHealersSpecializations.has("experience")){
                                                        healersModel.setExperience(jsonObjectHealersSpecializations.getString("experience"));
                                                    }
                                                }
                                            }
                                            healersModelArrayList.add(healersModel);
                                        }
                                        // Both branches attach the list, so healers callers get an
                                        // empty list rather than none on "Failure", which differs
                                        // from the other sections.
                                        if (healersModelArrayList.size() > 0){
                                            healersResponseModel.setStatus(Constants.STRING_SUCCESS);
                                            healersResponseModel.setHealersModelArrayList(healersModelArrayList);
                                        }else{
                                            healersResponseModel.setStatus("Failure");
                                            healersResponseModel.setHealersModelArrayList(healersModelArrayList);
                                        }
                                        dashboardItemsResponseModel.setHealersResponseModel(healersResponseModel);
                                    }

                                }
                            }
                        }
                        // The entry is added only after its section has been parsed, and any throw
                        // inside it skips the success callback entirely, so no half-built entry
                        // ever reaches the listener.
                        dashboardItemsModelArrayList.add(dashboardItemsModel);
                    }
                    // These are set only when "dashboardItems" exists. A "data" object without it
                    // leaves the home model's dashboard unset, just as a missing "data" does.
                    dashboardItemsResponseModel.setDashboardItemsModelArrayList(dashboardItemsModelArrayList);
                    homeResponseModel.setDashboardItemsResponseModel(dashboardItemsResponseModel);
                }
            }
            // Error fields are copied independently of "data", so one model can carry both
            // dashboard content and an error. errorOccurred is kept as text, not as a boolean.
            if (jsonObjectResponse.has("errorCode")){
                homeResponseModel.setErrorCode(jsonObjectResponse.getString("errorCode"));
            }
            if (jsonObjectResponse.has("errorMessage")){
                homeResponseModel.setErrorMessage(jsonObjectResponse.getString("errorMessage"));
            }
            if (jsonObjectResponse.has("errorOccurred")){
                homeResponseModel.setErrorOccurred(jsonObjectResponse.getString("errorOccurred"));
            }
            // The success model's own status and message are never set on this path. Only the
            // catch block below sets a status.
            parseCompleteListener.parseSuccess(homeResponseModel);
        } catch (JSONException e) {
            // A fresh model is used so that no partially filled dashboard reaches the listener.
            // The exception's text becomes the message.
            HomeResponseModel homeResponseModel = new HomeResponseModel();
            homeResponseModel.setStatus("Exception");
            homeResponseModel.setMessage(e.toString());
            parseCompleteListener.parseError(homeResponseModel);
        }

    }
}
