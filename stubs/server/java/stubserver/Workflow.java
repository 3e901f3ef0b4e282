// Small replacement of the app's company backend, written from the app's calls: the approval workflow.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * One approval flow per kind, configured in data.json settings.workflows.&lt;kind&gt;:
 * {"table": "overalls", "nodes": [{"name": "开始"}, {"name": "业务审核", "role": "业务审核",
 * "approver": "Business"}, ...]}. A record holds workFlowStatus (the current node name),
 * nodeTime (when it got there) and flowDepict (the trail). The first node is the owner's draft
 * (EmployeeID or createBy); a middle node is acted on by employees whose Roles hold its role;
 * the last node is final. Passing a node with "approver": "X" sets XApprover / XApprovalTime.
 */
public final class Workflow {
    /** The workFlowNodeName of the filter's "all" entry. */
    static final String ALL = "全部";
    public final String kind;
    public final String table;
    private final List<JsonObject> nodes = new ArrayList<>();
    private final Store st;

    private Workflow(Store st, String kind, JsonObject cfg) {
        this.st = st;
        this.kind = kind;
        this.table = Store.str(cfg, "table");
        for (JsonElement e : cfg.getAsJsonArray("nodes")) nodes.add(e.getAsJsonObject());
    }

    public static Workflow of(Store st, String kind) {
        JsonObject all = st.settings().getAsJsonObject("workflows");
        if (all == null || !all.has(kind)) throw new Envelope.Fail(Envelope.SERVER_ERROR, "未配置审批流程：" + kind);
        return new Workflow(st, kind, all.getAsJsonObject(kind));
    }

    public static List<Workflow> all(Store st) {
        List<Workflow> list = new ArrayList<>();
        JsonObject all = st.settings().getAsJsonObject("workflows");
        if (all != null) for (String k : all.keySet()) list.add(new Workflow(st, k, all.getAsJsonObject(k)));
        return list;
    }

    public String first() {
        return name(0);
    }

    private String name(int i) {
        return Store.str(nodes.get(i), "name");
    }

    private int index(String name) {
        for (int i = 0; i < nodes.size(); i++) if (name(i).equals(name)) return i;
        return -1;
    }

    public String status(JsonObject rec) {
        String s = Store.str(rec, "workFlowStatus");
        return index(s) < 0 ? first() : s;
    }

    public boolean isFinal(JsonObject rec) {
        return index(status(rec)) == nodes.size() - 1;
    }

    /** The node a pass moves to ("" at the last node). */
    public String next(JsonObject rec) {
        int i = index(status(rec));
        return i + 1 < nodes.size() ? name(i + 1) : "";
    }

    /** The nodes a return may go back to, comma-joined. */
    public String back(JsonObject rec) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < index(status(rec)); i++) {
            if (sb.length() > 0) sb.append(',');
            sb.append(name(i));
        }
        return sb.toString();
    }

    public boolean isOwner(Session s, JsonObject rec) {
        return s.employeeId().equals(Store.str(rec, "EmployeeID")) || s.employeeId().equals(Store.str(rec, "createBy"));
    }

    public boolean canAudit(Session s, JsonObject rec) {
        if (isFinal(rec) || !Lists.visible(s, rec)) return false;
        int i = index(status(rec));
        return i == 0 ? isOwner(s, rec) : s.hasRole(Store.str(nodes.get(i), "role"));
    }

    public boolean canUpdate(Session s, JsonObject rec) {
        return index(status(rec)) == 0 && Lists.visible(s, rec) && isOwner(s, rec);
    }

    /** Adds the workflow keys every list/detail item carries. */
    public void decorate(JsonObject out, JsonObject rec, Session s) {
        String status = status(rec);
        out.addProperty("workFlowStatus", status);
        out.addProperty("workFlowNode", status);
        out.addProperty("workFlowNodeName", status);
        out.addProperty("display", next(rec));
        out.addProperty("curNode", back(rec));
        out.addProperty("isAuditAuthority", canAudit(s, rec) ? "1" : "0");
        out.addProperty("isUpdateAuthority", canUpdate(s, rec) ? "1" : "0");
        out.addProperty("classCode", kind);
        out.addProperty("f_brother", "");
    }

    public JsonArray flowDepict(JsonObject rec) {
        return rec.has("flowDepict") ? rec.getAsJsonArray("flowDepict").deepCopy() : new JsonArray();
    }

    /**
     * The filter list: first an "all" entry, then one per node. The app splits each entry as
     * "value,key", so the "all" key may not be empty.
     */
    public JsonArray nodeList() {
        JsonArray a = new JsonArray();
        a.add(node(ALL, ALL));
        for (int i = 0; i < nodes.size(); i++) a.add(node(name(i), name(i)));
        return a;
    }

    private static JsonObject node(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("value", value);
        return o;
    }

    public boolean matches(JsonObject rec, String workFlowNodeName) {
        return workFlowNodeName == null || workFlowNodeName.isEmpty() || ALL.equals(workFlowNodeName)
                || status(rec).equals(workFlowNodeName);
    }

    /** A new record enters the first node. */
    public void start(JsonObject rec) {
        rec.addProperty("workFlowStatus", first());
        rec.addProperty("nodeTime", Store.now());
        rec.add("flowDepict", new JsonArray());
    }

    /** The approve call {id, deliverance, display, type 1 pass / 2 return, workFlowStatus}. */
    public Envelope approve(Map<String, String> p, Session s) {
        JsonObject rec = st.need(table, Router.need(p, "id"));
        String sent = Router.opt(p, "workFlowStatus");
        if (!sent.isEmpty() && !sent.equals(status(rec))) {
            throw new Envelope.Fail(Envelope.STATE_CHANGED, "单据状态已变为“" + status(rec) + "”，请刷新");
        }
        if (!canAudit(s, rec)) throw new Envelope.Fail(Envelope.NO_RIGHT, "您没有审核该单据的权限");
        String type = Router.need(p, "type");
        String target = Router.need(p, "display");
        if ("1".equals(type)) {
            if (!target.equals(next(rec))) throw new Envelope.Fail(Envelope.BAD_NODE, "提交节点不正确：" + target);
        } else if ("2".equals(type)) {
            if (!Arrays.asList(back(rec).split(",")).contains(target)) {
                throw new Envelope.Fail(Envelope.BAD_NODE, "回退节点不正确：" + target);
            }
        } else {
            throw new Envelope.Fail(Envelope.BAD_PARAM, "审核类型不正确：" + type);
        }
        move(rec, s, "1".equals(type), target, Router.opt(p, "deliverance"));
        return Envelope.ok("1".equals(type) ? "已提交至“" + target + "”" : "已回退至“" + target + "”");
    }

    private void move(JsonObject rec, Session s, boolean pass, String target, String opinion) {
        String from = status(rec);
        String time = Store.now();
        JsonObject step = new JsonObject();
        step.addProperty("nodeID", from);
        step.addProperty("checkPerson", s.name());
        step.addProperty("checkPersons", actors(rec, target));
        step.addProperty("nodeType", pass ? "同意" : "回退");
        step.addProperty("workFlowNode", target);
        step.addProperty("startTime", Store.str(rec, "nodeTime"));
        step.addProperty("endTime", time);
        step.addProperty("approvalOpinions", opinion);
        step.addProperty("affix", "");
        if (!rec.has("flowDepict")) rec.add("flowDepict", new JsonArray());
        rec.getAsJsonArray("flowDepict").add(step);
        int fromIndex = index(from);
        int to = index(target);
        if (pass) {
            String approver = Store.str(nodes.get(fromIndex), "approver");
            if (!approver.isEmpty()) {
                rec.addProperty(approver + "Approver", s.name());
                rec.addProperty(approver + "ApprovalTime", time);
            }
        } else {
            for (int i = to; i < nodes.size(); i++) {
                String approver = Store.str(nodes.get(i), "approver");
                if (!approver.isEmpty()) {
                    rec.addProperty(approver + "Approver", "");
                    rec.addProperty(approver + "ApprovalTime", "");
                }
            }
        }
        rec.addProperty("workFlowStatus", target);
        rec.addProperty("nodeTime", time);
        rec.addProperty("lastUpdateTime", time);
        rec.addProperty("lastUpdateBy", s.employeeId());
    }

    /** Who acts at a node for this record, "、"-joined. */
    private String actors(JsonObject rec, String node) {
        int i = index(node);
        if (i == 0) return st.employeeName(Store.str(rec, "EmployeeID"));
        if (i == nodes.size() - 1) return "";
        String role = Store.str(nodes.get(i), "role");
        StringBuilder sb = new StringBuilder();
        for (JsonObject e : st.table("employees")) {
            if (Store.strings(e, "Roles").contains(role)) {
                if (sb.length() > 0) sb.append('、');
                sb.append(Store.str(e, "EmpFullName"));
            }
        }
        return sb.toString();
    }

    /** Records of this kind waiting for the user (HandleNum on the profile). */
    public int waitingFor(Session s) {
        int n = 0;
        for (JsonObject rec : st.table(table)) if (canAudit(s, rec)) n++;
        return n;
    }

    /** The user's own records still under way (ProgressNum on the profile). */
    public int underWay(Session s) {
        int n = 0;
        for (JsonObject rec : st.table(table)) if (isOwner(s, rec) && !isFinal(rec) && index(status(rec)) > 0) n++;
        return n;
    }
}
