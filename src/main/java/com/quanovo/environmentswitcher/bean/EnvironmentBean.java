/*
 * Serializable bean for one selectable environment: a name, an alias, a url, the ModuleBean it
 * belongs to, and whether it is the checked one.
 */
package com.quanovo.environmentswitcher.bean;

import java.io.Serializable;

public class EnvironmentBean implements Serializable {
    private String name;
    private String alias;
    private String url;
    private ModuleBean module;
    private boolean checked;

    public EnvironmentBean() {
    }

    public EnvironmentBean(String name, String url, String alias, ModuleBean module) {
        // Beans built without the checked flag start unchecked.
        this(name, url, alias, module, false);
    }

    public EnvironmentBean(String name, String url, String alias, ModuleBean module, boolean checked) {
        this.name = name;
        this.alias = alias;
        this.module = module;
        this.url = url;
        this.checked = checked;
    }

    /**
     * The string getters return an empty string in place of null, though the fields themselves may
     * still hold null.
     */
    public String getAlias() {
        return alias == null ? "" : alias;
    }

    public ModuleBean getModule() {
        return module;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setModule(ModuleBean module) {
        this.module = module;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Compares every field, including the whole module, and requires the exact same class, so an
     * instance of a subclass never equals an EnvironmentBean.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EnvironmentBean that = (EnvironmentBean) o;

        if (checked != that.checked) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (alias != null ? !alias.equals(that.alias) : that.alias != null) return false;
        if (url != null ? !url.equals(that.url) : that.url != null) return false;
        return module != null ? module.equals(that.module) : that.module == null;
    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (alias != null ? alias.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        // Only whether a module is set goes into the hash, so hashCode never calls
        // ModuleBean.hashCode, which itself hashes the environments list. Beans with different
        // modules can share a hash, and equals still tells them apart.
        result = 31 * result + (module != null ? 1 : 0);
        result = 31 * result + (checked ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the module's name and alias rather than the module itself, which keeps
        // ModuleBean's environments list out of the output.
        return "EnvironmentBean{" +
                "name='" + name + '\'' +
                ", alias='" + alias + '\'' +
                ", url='" + url + '\'' +
                ", moduleName=" + (module != null ? module.getName() : null) +
                ", moduleAlias=" + (module != null ? module.getAlias() : null) +
                ", checked=" + checked +
                '}';
    }
}
