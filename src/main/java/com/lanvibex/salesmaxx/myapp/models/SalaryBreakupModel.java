/*
 * Holds one salary-breakup row as text: wage inputs such as category, minimum-wage type, zone,
 * deployment state, skill type, duty hours and days, then employee pay and deductions, employer
 * contributions, extra charges and the resulting totals and costs. Every field is a String reached
 * through a getter and setter that only read or write it. The class computes nothing, so each
 * total holds whatever the caller last stored, and every field is null until set. Implementing
 * Serializable lets a whole instance go through Java object serialization.
 */
package com.lanvibex.salesmaxx.myapp.models;

import java.io.Serializable;

/**
 * All fields are Strings, which are serializable, so an instance serializes as a whole with no
 * field marked transient. The implicit no-argument constructor creates an empty record.
 */
public class SalaryBreakupModel  implements Serializable {
    /**
     * id is reached through getID and setID, not getId, so code that finds accessors from the
     * field name will not pair them. legend is free text kept beside the figures.
     */
    private  String id,legend;
    /**
     * These category, percentage and day settings sit beside the statutory bonus, leave salary and
     * management fee amounts, but nothing in this class applies them, so changing a percentage
     * here changes no amount.
     */
    private String statutory_bonus_monthly_category,statutory_bonus_annual_category,statutory_bonus_monthly_percentage,leave_salary_on_gross_category,leave_salary_on_gross_day;
    private String statutory_bonus_annual_percentage,leave_salary_total_category,leave_salary_total_day,mgt_fee_category,mgt_fee_percentage;
    /**
     * Display values for the wage inputs. Their identifiers are separate *_id fields, so setting a
     * name does not change its id, and a caller that changes one must set the other itself.
     */
    private String category,pseudonym,billing_strength,mw_type,industry_mix,deployment_state,mw_zone,esi_coverage,skill_type,shift_duty_hrs;
    /**
     * Amounts are kept as text, so callers must parse them before arithmetic and must handle an
     * unset null separately from zero.
     */
    private String wage_markup, duty_days_month, mw_notification_date, basic_salary, da, basic_and_da,ctc,annual_bonus,annual_leave,gratuity;
    private String hra, total_gross_salary, washing_allowance, statutory_bonus_monthly, leave_salary_on_gross, total_salary, pf_contribution_employee;
    private String esic_contribution_employee, employee_contribution, professional_tax, employee_deduction, net_salary, pf_contribution_employer;
    private String esic_contribution_employer, mediclaim, gratutity_on_basic_da, statutory_bonus_annual, leave_salary_total, workmen_compsation, uniform;
    private String training_complaince_cost, employer_contribution,induction_training_charge,admin_complaince_charge,site_mobilisation_cost,food_accomodation_charge;
    /**
     * final_cost and FINAL_COST are two distinct fields, as are gratuity and GRATUITY, because
     * Java names are case-sensitive. Each has its own accessor pair, so writing one leaves the
     * other unchanged.
     */
    private String others,other_remark,net_charge_company,total_cost,mgt_fee,final_cost,FINAL_COST,ot_charge,ot_payout,if_annually,bonus,leave_salary,GRATUITY,adjusted_ctc;
    /**
     * billable is a String like the rest, so whatever marker a caller stores comes back unchanged.
     */
    private String industry_mix_id,mw_type_id,category_id,deployment_state_id,mw_zone_id,skill_type_id,billable;

    /**
     * This getter keeps the underscore form of the field name while its setter below is camel
     * case, so tools that pair accessors by JavaBeans property name see a read-only
     * statutory_bonus_monthly_category and a separate write-only statutoryBonusMonthlyCategory.
     */
    public String getStatutory_bonus_monthly_category() {
        return statutory_bonus_monthly_category;
    }

    public void setStatutoryBonusMonthlyCategory(String statutory_bonus_monthly_category) {
        this.statutory_bonus_monthly_category = statutory_bonus_monthly_category;
    }

    /**
     * Same split naming as the monthly category pair above, with the same effect on name-based
     * tools.
     */
    public String getStatutory_bonus_annual_category() {
        return statutory_bonus_annual_category;
    }

    public void setStatutoryBonusAnnualCategory(String statutory_bonus_annual_category) {
        this.statutory_bonus_annual_category = statutory_bonus_annual_category;
    }

    /**
     * From here through the mgt_fee pair, getter and setter both use the underscore form, so each
     * pair maps to one property name.
     */
    public String getStatutory_bonus_monthly_percentage() {
        return statutory_bonus_monthly_percentage;
    }

    public void setStatutory_bonus_monthly_percentage(String statutory_bonus_monthly_percentage) {
        this.statutory_bonus_monthly_percentage = statutory_bonus_monthly_percentage;
    }

    public String getLeave_salary_on_gross_category() {
        return leave_salary_on_gross_category;
    }

    public void setLeave_salary_on_gross_category(String leave_salary_on_gross_category) {
        this.leave_salary_on_gross_category = leave_salary_on_gross_category;
    }

    public String getLeave_salary_on_gross_day() {
        return leave_salary_on_gross_day;
    }

    public void setLeave_salary_on_gross_day(String leave_salary_on_gross_day) {
        this.leave_salary_on_gross_day = leave_salary_on_gross_day;
    }

    public String getStatutory_bonus_annual_percentage() {
        return statutory_bonus_annual_percentage;
    }

    public void setStatutory_bonus_annual_percentage(String statutory_bonus_annual_percentage) {
        this.statutory_bonus_annual_percentage = statutory_bonus_annual_percentage;
    }

    public String getLeave_salary_total_category() {
        return leave_salary_total_category;
    }

    public void setLeave_salary_total_category(String leave_salary_total_category) {
        this.leave_salary_total_category = leave_salary_total_category;
    }

    public String getLeave_salary_total_day() {
        return leave_salary_total_day;
    }

    public void setLeave_salary_total_day(String leave_salary_total_day) {
        this.leave_salary_total_day = leave_salary_total_day;
    }

    public String getMgt_fee_category() {
        return mgt_fee_category;
    }

    public void setMgt_fee_category(String mgt_fee_category) {
        this.mgt_fee_category = mgt_fee_category;
    }

    public String getMgt_fee_percentage() {
        return mgt_fee_percentage;
    }

    public void setMgt_fee_percentage(String mgt_fee_percentage) {
        this.mgt_fee_percentage = mgt_fee_percentage;
    }

    public String getBillable() {
        return billable;
    }

    public void setBillable(String billable) {
        this.billable = billable;
    }

    /**
     * The *_id accessors keep underscore names, while the accessors for the matching display
     * values further down use camel case, for example getDeploymentState for deployment_state.
     */
    public String getDeployment_state_id() {
        return deployment_state_id;
    }

    public void setDeployment_state_id(String deployment_state_id) {
        this.deployment_state_id = deployment_state_id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getMw_type_id() {
        return mw_type_id;
    }

    public void setMw_type_id(String mw_type_id) {
        this.mw_type_id = mw_type_id;
    }

    public String getIndustry_mix_id() {
        return industry_mix_id;
    }

    public void setIndustry_mix_id(String industry_mix_id) {
        this.industry_mix_id = industry_mix_id;
    }

    public String getMw_zone_id() {
        return mw_zone_id;
    }

    public void setMw_zone_id(String mw_zone_id) {
        this.mw_zone_id = mw_zone_id;
    }

    public String getSkill_type_id() {
        return skill_type_id;
    }

    public void setSkill_type_id(String skill_type_id) {
        this.skill_type_id = skill_type_id;
    }

    /**
     * Both methods use the lower-case id field; the capitalised ID in setID is only the parameter
     * name.
     */
    public String getID() {
        return id;
    }

    public void setID(String ID) {
        this.id = ID;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getPseudonym() {
        return pseudonym;
    }

    public void setPseudonym(String pseudonym) {
        this.pseudonym = pseudonym;
    }

    /**
     * From here on accessor names are camel case and differ from the underscore field names, so a
     * field is found by reading the method body rather than by matching names.
     */
    public String getBillingStrength() {
        return billing_strength;
    }

    public void setBillingStrength(String billing_strength) {
        this.billing_strength = billing_strength;
    }

    public String getMWType() {
        return mw_type;
    }

    public void setMWType(String mw_type) {
        this.mw_type = mw_type;
    }

    public String getIndustryMix() {
        return industry_mix;
    }

    public void setIndustryMix(String industry_mix) {
        this.industry_mix = industry_mix;
    }

    public String getDeploymentState() {
        return deployment_state;
    }

    public void setDeploymentState(String deployment_state) {
        this.deployment_state = deployment_state;
    }

    public String getMWZone() {
        return mw_zone;
    }

    public void setMWZone(String mw_zone) {
        this.mw_zone = mw_zone;
    }

    public String getEsiCoverage() {
        return esi_coverage;
    }

    public void setEsiCoverage(String esi_coverage) {
        this.esi_coverage = esi_coverage;
    }

    public String getSkillType() {
        return skill_type;
    }

    public void setSkillType(String skill_type) {
        this.skill_type = skill_type;
    }

    public String getShiftDutyHrs() {
        return shift_duty_hrs;
    }

    public void setShiftDutyHrs(String shift_duty_hrs) {
        this.shift_duty_hrs = shift_duty_hrs;
    }

    public String getWageMarkup() {
        return wage_markup;
    }

    public void setWageMarkup(String wage_markup) {
        this.wage_markup = wage_markup;
    }

    public String getDutyDaysMonth() {
        return duty_days_month;
    }

    public void setDutyDaysMonth(String duty_days_month) {
        this.duty_days_month = duty_days_month;
    }

    /**
     * The notification date is an unparsed string, so its format is whatever the caller supplied
     * and no date check happens here.
     */
    public String getMWNotificationDate() {
        return mw_notification_date;
    }

    public void setMWNotificationDate(String mw_notification_date) {
        this.mw_notification_date = mw_notification_date;
    }

    public String getBasicSalary() {
        return basic_salary;
    }

    public void setBasicSalary(String basic_salary) {
        this.basic_salary = basic_salary;
    }

    public String getDA() {
        return da;
    }

    public void setDA(String da) {
        this.da = da;
    }

    /**
     * basic_and_da is stored on its own, and setBasicSalary and setDA do not update it, so a
     * caller that changes either must set this as well for the three values to agree.
     */
    public String getBasicAndDA() {
        return basic_and_da;
    }

    public void setBasicAndDA(String basic_and_da) {
        this.basic_and_da = basic_and_da;
    }

    public String getHRA() {
        return hra;
    }

    public void setHRA(String hra) {
        this.hra = hra;
    }

    /**
     * The gross total is not recomputed when HRA, washing allowance or any other component is set;
     * it changes only through setTotalGrossSalary.
     */
    public String getTotalGrossSalary() {
        return total_gross_salary;
    }

    public void setTotalGrossSalary(String total_gross_salary) {
        this.total_gross_salary = total_gross_salary;
    }

    public String getWashingAllowance() {
        return washing_allowance;
    }

    public void setWashingAllowance(String washing_allowance) {
        this.washing_allowance = washing_allowance;
    }

    public String getStatutoryBonusMonthly() {
        return statutory_bonus_monthly;
    }

    public void setStatutoryBonusMonthly(String statutory_bonus_monthly) {
        this.statutory_bonus_monthly = statutory_bonus_monthly;
    }

    public String getLeaveSalaryOnGross() {
        return leave_salary_on_gross;
    }

    public void setLeaveSalaryOnGross(String leave_salary_on_gross) {
        this.leave_salary_on_gross = leave_salary_on_gross;
    }

    public String getTotalSalary() {
        return total_salary;
    }

    public void setTotalSalary(String total_salary) {
        this.total_salary = total_salary;
    }

    public String getPFContributionEmployee() {
        return pf_contribution_employee;
    }

    public void setPFContributionEmployee(String pf_contribution_employee) {
        this.pf_contribution_employee = pf_contribution_employee;
    }

    public String getEsicContributionEmployee() {
        return esic_contribution_employee;
    }

    public void setEsicContributionEmployee(String esic_contribution_employee) {
        this.esic_contribution_employee = esic_contribution_employee;
    }

    /**
     * Kept apart from the PF and ESIC employee amounts above. Nothing here sums them, so this
     * value can disagree with them unless the caller keeps it in step.
     */
    public String getEmployeeContribution() {
        return employee_contribution;
    }

    public void setEmployeeContribution(String employee_contribution) {
        this.employee_contribution = employee_contribution;
    }

    public String getProfessionalTax() {
        return professional_tax;
    }

    public void setProfessionalTax(String professional_tax) {
        this.professional_tax = professional_tax;
    }

    public String getEmployeeDeduction() {
        return employee_deduction;
    }

    public void setEmployeeDeduction(String employee_deduction) {
        this.employee_deduction = employee_deduction;
    }

    /**
     * Net salary is whatever was last set, not total salary minus deductions computed here.
     */
    public String getNetSalary() {
        return net_salary;
    }

    public void setNetSalary(String net_salary) {
        this.net_salary = net_salary;
    }

    public String getPFContributionEmployer() {
        return pf_contribution_employer;
    }

    public void setPFContributionEmployer(String pf_contribution_employer) {
        this.pf_contribution_employer = pf_contribution_employer;
    }

    public String getEsicContributionEmployer() {
        return esic_contribution_employer;
    }

    public void setEsicContributionEmployer(String esic_contribution_employer) {
        this.esic_contribution_employer = esic_contribution_employer;
    }

    public String getMediclaim() {
        return mediclaim;
    }

    public void setMediclaim(String mediclaim) {
        this.mediclaim = mediclaim;
    }

    public String getGratutityOnBasicAndDA() {
        return gratutity_on_basic_da;
    }

    public void setGratutityOnBasicAndDA(String gratutity_on_basic_da) {
        this.gratutity_on_basic_da = gratutity_on_basic_da;
    }

    public String getStatutoryBonusAnnual() {
        return statutory_bonus_annual;
    }

    public void setStatutoryBonusAnnual(String statutory_bonus_annual) {
        this.statutory_bonus_annual = statutory_bonus_annual;
    }

    public String getLeaveSalaryTotal() {
        return leave_salary_total;
    }

    public void setLeaveSalaryTotal(String leave_salary_total) {
        this.leave_salary_total = leave_salary_total;
    }

    public String getWorkmenCompsation() {
        return workmen_compsation;
    }

    public void setWorkmenCompsation(String workmen_compsation) {
        this.workmen_compsation = workmen_compsation;
    }

    public String getUniform() {
        return uniform;
    }

    public void setUniform(String uniform) {
        this.uniform = uniform;
    }

    public String getTrainingComplainceCost() {
        return training_complaince_cost;
    }

    public void setTrainingComplainceCost(String training_complaince_cost) {
        this.training_complaince_cost = training_complaince_cost;
    }

    /**
     * As on the employee side, this total is independent of the employer PF, ESIC and other
     * amounts.
     */
    public String getEmployerContribution() {
        return employer_contribution;
    }

    public void setEmployerContribution(String employer_contribution) {
        this.employer_contribution = employer_contribution;
    }

    public String getInductionTrainingCharge() {
        return induction_training_charge;
    }

    public void setInductionTrainingCharge(String induction_training_charge) {
        this.induction_training_charge = induction_training_charge;
    }

    public String getAdminComplainceCharge() {
        return admin_complaince_charge;
    }

    public void setAdminComplainceCharge(String admin_complaince_charge) {
        this.admin_complaince_charge = admin_complaince_charge;
    }

    public String getSiteMobilisationCost() {
        return site_mobilisation_cost;
    }

    public void setSiteMobilisationCost(String site_mobilisation_cost) {
        this.site_mobilisation_cost = site_mobilisation_cost;
    }

    public String getFoodAccomodationCharge() {
        return food_accomodation_charge;
    }

    public void setFoodAccomodationCharge(String food_accomodation_charge) {
        this.food_accomodation_charge = food_accomodation_charge;
    }

    public String getOthers() {
        return others;
    }

    public void setOthers(String others) {
        this.others = others;
    }

    /**
     * These accessors read and write other_remark, a free-text note kept next to the others
     * amount; the method names differ from the field name.
     */
    public String getOthersRemark() {
        return other_remark;
    }

    public void setOthersRemark(String other_remark) {
        this.other_remark = other_remark;
    }

    public String getNetChargeCompany() {
        return net_charge_company;
    }

    public void setNetChargeCompany(String net_charge_company) {
        this.net_charge_company = net_charge_company;
    }

    /**
     * total_cost, mgt_fee and final_cost are stored independently, so setting the fee changes
     * neither cost.
     */
    public String getTotalCost() {
        return total_cost;
    }

    public void setTotalCost(String total_cost) {
        this.total_cost = total_cost;
    }

    public String getMgtFee() {
        return mgt_fee;
    }

    public void setMgtFee(String mgt_fee) {
        this.mgt_fee = mgt_fee;
    }

    /**
     * Reads the lower-case final_cost. getFINALCOST reads the separate FINAL_COST field, so the
     * two can return different values.
     */
    public String getFinalCost() {
        return final_cost;
    }

    public void setFinalCost(String final_cost) {
        this.final_cost = final_cost;
    }

    public String getOTCharge() {
        return ot_charge;
    }

    public void setOTCharge(String ot_charge) {
        this.ot_charge = ot_charge;
    }

    public String getOTPayout() {
        return ot_payout;
    }

    public void setOTPayout(String ot_payout) {
        this.ot_payout = ot_payout;
    }

    /**
     * Counterpart of getFinalCost on the upper-case field; setting one never changes the other.
     */
    public String getFINALCOST() {
        return FINAL_COST;
    }

    public void setFINALCOST(String FINAL_COST) {
        this.FINAL_COST = FINAL_COST;
    }

    /**
     * ctc and adjusted_ctc are independent; setting one leaves the other as it was.
     */
    public String getCTC() {
        return ctc;
    }

    public void setCTC(String ctc) {
        this.ctc = ctc;
    }

    /**
     * if_annually is held as text like every other field, with no boolean conversion.
     */
    public String getIfAnnually() {
        return if_annually;
    }

    public void setIfAnnually(String if_annually) {
        this.if_annually = if_annually;
    }

    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public String getLeaveSalary() {
        return leave_salary;
    }

    public void setLeaveSalary(String leave_salary) {
        this.leave_salary = leave_salary;
    }

    /**
     * Reads the upper-case GRATUITY field, which is distinct from the gratuity returned by
     * getGratuity and from gratutity_on_basic_da.
     */
    public String getGRATUITY() {
        return GRATUITY;
    }

    public void setGRATUITY(String GRATUITY) {
        this.GRATUITY = GRATUITY;
    }

    public String getAdjustedCTC() {
        return adjusted_ctc;
    }

    public void setAdjustedCTC(String adjusted_ctc) {
        this.adjusted_ctc = adjusted_ctc;
    }

    public String getLegend() {
        return legend;
    }

    public void setLegend(String legend) {
        this.legend = legend;
    }

    /**
     * annual_bonus, annual_leave and gratuity are declared with the core salary fields and are
     * separate from statutory_bonus_annual, leave_salary_total, bonus and GRATUITY, so each pair
     * here stores its own value.
     */
    public String getAnnualBonus() {
        return annual_bonus;
    }

    public void setAnnualBonus(String annual_bonus) {
        this.annual_bonus = annual_bonus;
    }

    public String getAnnualLeave() {
        return annual_leave;
    }

    public void setAnnualLeave(String annual_leave) {
        this.annual_leave = annual_leave;
    }

    /**
     * Reads the lower-case gratuity field, not GRATUITY.
     */
    public String getGratuity() {
        return gratuity;
    }

    public void setGratuity(String gratuity) {
        this.gratuity = gratuity;
    }
}
