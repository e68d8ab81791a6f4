/*
 * Serializable set of profile details, with each value held as a string, plus a list of LabelVO
 * labels. The accessors store and return values unchanged, including null.
 */
package com.welvavio.social.home.model;

import com.welvavio.social.bean.LabelVO;

import java.io.Serializable;
import java.util.List;

public class CompleteInfo implements Serializable {
    public String career;
    public String education;
    public String height;
    public String monthIncome;
    public String profession;
    public String school;
    public String weight;
    public List<LabelVO> userLabels;

    public String getCareer() {
        return career;
    }

    public String getEducation() {
        return education;
    }

    public String getHeight() {
        return height;
    }

    public String getMonthIncome() {
        return monthIncome;
    }

    public String getProfession() {
        return profession;
    }

    public String getSchool() {
        return school;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it also change this object.
     */
    public List<LabelVO> getUserLabels() {
        return userLabels;
    }

    public String getWeight() {
        return weight;
    }

    public void setCareer(String career) {
        this.career = career;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setMonthIncome(String monthIncome) {
        this.monthIncome = monthIncome;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setUserLabels(List<LabelVO> userLabels) {
        this.userLabels = userLabels;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
