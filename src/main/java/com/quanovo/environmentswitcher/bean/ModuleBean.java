/*
 * Serializable bean for a module whose environments can be switched. It holds a name, an alias, a
 * class address and a variable name as strings, a flag for whether the module stands apart from
 * other projects, and the list of its EnvironmentBean entries. Getters turn null strings into
 * empty ones. equals and hashCode cover every field, the environments list included.
 */
package com.quanovo.environmentswitcher.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ModuleBean implements Serializable {
    private String name;
    private String alias;
    private String classAddress;
    private String variable;
    private List<EnvironmentBean> environments;
    private boolean otherRelated; /*是否其他项目无关（独立）的模块*/

    public ModuleBean(){
        // Sets every string to empty, otherRelated to false and environments to a new empty
        // ArrayList, so getEnvironments is non-null for the two shorter constructors.
        this("","","","",false);
    }
    public ModuleBean(String name, String alias, String classAddress, String variable, boolean otherRelated) {
        this(name,alias,classAddress,variable,otherRelated,new ArrayList<>());
    }

    /**
     * Stores the given list as is, so later changes the caller makes to it show through this bean.
     */
    public ModuleBean(String name, String alias, String classAddress, String variable, boolean otherRelated, List<EnvironmentBean> environments) {
        this.name = name;
        this.alias = alias;
        this.classAddress = classAddress;
        this.variable = variable;
        this.environments = environments;
        this.otherRelated = otherRelated;
    }

    public String getAlias() {
        return alias == null ? "" : alias;
    }

    /**
     * Returns the stored list itself. Adding to it changes this module's environments, its equals
     * result and its hashCode. There is no setter, so this is how the list is changed after
     * construction.
     */
    public List<EnvironmentBean> getEnvironments() {
        return environments;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public boolean getOtherRelated() {
        return otherRelated;
    }

    /**
     * Like the other string getters, maps a null field to an empty string.
     */
    public String getclassAddress() {
        return classAddress == null ? "" : classAddress;
    }

    public String getvariable() {
        return variable == null ? "" : variable;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOtherRelated(boolean otherRelated) {
        this.otherRelated = otherRelated;
    }

    public void setclassAddress(String classAddress) {
        this.classAddress = classAddress;
    }

    public void setvariable(String variable) {
        this.variable = variable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ModuleBean that = (ModuleBean) o;

        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (alias != null ? !alias.equals(that.alias) : that.alias != null) return false;
        if (classAddress != null ? !classAddress.equals(that.classAddress) : that.classAddress != null)
            return false;
        if (variable != null ? !variable.equals(that.variable) : that.variable != null) return false;
        if (otherRelated != that.otherRelated) return false;
        // Compares the environments lists element by element through List.equals, which calls
        // EnvironmentBean.equals on each pair of entries.
        return environments != null ? environments.equals(that.environments) : that.environments == null;
    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (alias != null ? alias.hashCode() : 0);
        result = 31 * result + (classAddress != null ? classAddress.hashCode() : 0);
        result = 31 * result + (variable != null ? variable.hashCode() : 0);
        // The hash covers the environments list, so it changes whenever an environment is added,
        // removed or modified. A ModuleBean should not be mutated while it is stored as a hash
        // key.
        result = 31 * result + (environments != null ? environments.hashCode() : 0);
        result = 31 * result + (otherRelated ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Unlike EnvironmentBean.toString, this prints the full environments list, with each entry
        // shown by its own toString.
        return "ModuleBean{" +
                "name='" + name + '\'' +
                ", alias='" + alias + '\'' +
                ", classAddress='" + classAddress + '\'' +
                ", variable='" + variable + '\'' +
                ", otherRelated=" + otherRelated +
                ", environments=" + environments +
                '}';
    }
}
